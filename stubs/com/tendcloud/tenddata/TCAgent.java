/*
 * Plain stand-in for the TalkingData analytics SDK (not served): page and event calls are only
 * written to the log.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {
    private static final String TAG = "TCAgent";

    public static void onPageStart(Context context, String page) {
        Log.d(TAG, "page start " + page);
    }

    public static void onPageEnd(Context context, String page) {
        Log.d(TAG, "page end " + page);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, "event " + eventId + " " + label);
    }
}
