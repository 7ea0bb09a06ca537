/*
 * Stand-in for com.jude.utils (not served): the one helper the app calls.
 */
package com.jude.utils;

import android.app.Application;

public class JUtils {
    private static Application context;

    public static void initialize(Application application) {
        context = application;
    }

    public static int dip2px(float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
