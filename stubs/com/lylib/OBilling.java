// Stand-in for the OBilling library's billing hooks: no billing service here, it only logs what it gets.
package com.lylib;

import android.content.Context;
import android.util.Log;

public final class OBilling {
    private static final String TAG = "OBilling(stand-in)";

    private OBilling() {
    }

    public static void init(Context context) {
        Log.i(TAG, "init " + context);
    }

    public static void startBilling(Context context) {
        Log.i(TAG, "startBilling " + context);
    }

    public static void rc(int resultCode, String billingIndex) {
        Log.i(TAG, "rc " + resultCode + " " + billingIndex);
    }
}
