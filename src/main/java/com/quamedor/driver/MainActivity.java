/*
 * Starts the Capacitor bridge activity, then asks for location access only when neither fine nor
 * coarse location is already granted.
 */
package com.quamedor.driver;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    /**
     * Request code that tags the location permission prompt.
     */
    private static final int LOCATION_REQUEST = 9001;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity is initialized before the system prompt is
        // requested.
        requestLocationPermissionIfNeeded();
    }

    private void requestLocationPermissionIfNeeded() {
        String fine = android.Manifest.permission.ACCESS_FINE_LOCATION;
        String coarse = android.Manifest.permission.ACCESS_COARSE_LOCATION;

        boolean hasFine = ContextCompat.checkSelfPermission(this, fine) == PackageManager.PERMISSION_GRANTED;
        boolean hasCoarse = ContextCompat.checkSelfPermission(this, coarse) == PackageManager.PERMISSION_GRANTED;

        // Either grant alone skips the prompt; both are requested together so the user may allow
        // precise or approximate location.
        if (!hasFine && !hasCoarse) {
            ActivityCompat.requestPermissions(this, new String[] { fine, coarse }, LOCATION_REQUEST);
        }
    }
}
