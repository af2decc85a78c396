/*
 * Holds runtime permission names for location access.
 */
package com.quariria.key.compat.stone.permission;

import android.Manifest;

public final class Permissions {
    public static final String[] LOCATION_PERMISSIONS;

    static {
        String[] phoneAndStoragePermissions = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // Coarse then fine location, the same pair LocationHelper requires before it looks up a
        // position.
        LOCATION_PERMISSIONS = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        };
    }

}
