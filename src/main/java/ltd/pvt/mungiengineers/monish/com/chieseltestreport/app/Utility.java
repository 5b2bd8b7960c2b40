/*
 * A single static helper that either reports storage read access as granted or asks for it. After
 * a false return, the caller learns the outcome in the activity's onRequestPermissionsResult.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class Utility {
    /**
     * The request code that onRequestPermissionsResult receives, so the activity can tell this
     * request from others.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;

    /**
     * True when storage may be read; otherwise the permission is asked for and false is returned.
     */
    public static boolean checkPermission(final Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The context is cast to Activity, so passing an application context throws
        // ClassCastException here.
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        return false;
    }
}
