/*
 * Writes info and debug messages to the Android log under the fixed tag KaiserSdk.
 */
package com.rennolia.single.utils;

import android.util.Log;

public final class KsLog {
    private static final String TAG = "KaiserSdk";

    private KsLog() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
