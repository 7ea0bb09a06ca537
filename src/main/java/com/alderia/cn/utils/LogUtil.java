/*
 * Logs at debug level under one tag; a null message prints as "null".
 */
package com.alderia.cn.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "xdz";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
