package com.drarinex.common.utils;

import android.Manifest;

public class PermissionUtils {

    /** Reading and writing the shared storage, for saving pictures. */
    public static final String[] readAndWritePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
