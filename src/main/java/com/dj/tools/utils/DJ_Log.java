/*
 * Writes debug lines to Android's log under the fixed tag DJ_SDK, or under a tag the caller gives.
 */
package com.dj.tools.utils;

import android.util.Log;

/**
 * Debug logging of the SDK code through android.util.Log.
 */
public class DJ_Log {
    private static final String TAG = "DJ_SDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
