// Stand-in for the Telecom pay SDK: there is no carrier billing here, so every payment is unpaid.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public final class EgamePay {
    private static final String TAG = "EgamePay(stand-in)";
    /** Error code handed to payFailed: no billing service answered. */
    private static final int NO_BILLING = -1;

    private EgamePay() {
    }

    public static void init(Activity activity) {
        Log.i(TAG, "init " + activity);
    }

    public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
        Log.i(TAG, "pay " + params);
        listener.payFailed(params, NO_BILLING);
    }
}
