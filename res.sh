# Links resources with Debian's aapt; Maven runs it.
set -e
c=node_modules/@capacitor/android/capacitor/src/main
g=target/gen
mkdir -p target/res/values
cp -r $c/java/. $g
p=com.getcapacitor.android
for a in ${1//:/ }; do
  d=target/${a##*/}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && s="$s -S $d/res" && p=$p:$(grep -oP 'package="\K[^"]*' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/;/lStar/d' target/*.aar/res/values*/*.xml
awk -F'[ ;]+' 'BEGIN{print "<resources>"} /class/{t=$6} /0x/{n=$5; if (t=="style") gsub("_",".",n)
  print "<public type=\"" t "\" name=\"" n "\" id=\"" $7 "\"/>"} END{print "</resources>"}' \
  src/main/java/com/quamedor/driver/R.java > target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S target/res -S src/main/res -S $c/res $s -A src/main/assets -A $c/assets -F target/app.apk -mJ $g --extra-packages $p
rm $g/com/quamedor/driver/R.java
