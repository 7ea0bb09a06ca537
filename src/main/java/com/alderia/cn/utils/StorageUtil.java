/*
 * Returns the download folder path, preferring external app storage and creating the folder when
 * it does not exist.
 */
package com.alderia.cn.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtil {

    /**
     * The app's own download folder, which the FileProvider shares.
     */
    public static String getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable, so the folder falls
        // back to internal files storage.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir.getPath();
    }
}
