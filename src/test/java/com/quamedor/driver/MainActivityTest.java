package com.quamedor.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsStartPageAndAsksForLocation() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "webview";
        webView.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // Two launches check that a second start repeats the page load and permission request.
        for (int i = 0; i < 2; i++) {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
            // Only the most recent permission request is inspected.
            var request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(9001, request.requestCode);
            assertEquals("android.permission.ACCESS_FINE_LOCATION android.permission.ACCESS_COARSE_LOCATION",
                    String.join(" ", request.requestedPermissions));
        }
    }
}
