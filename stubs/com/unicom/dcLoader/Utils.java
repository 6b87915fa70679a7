// Stand-in for the Unicom pay SDK: there is no carrier billing here, so every payment is unpaid.
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public final class Utils {
    private static final String TAG = "Unipay(stand-in)";
    /** Status handed to PayResult: the payment failed. */
    private static final int STATUS_FAIL = 2;
    private static final Utils instance = new Utils();

    public interface UnipayPayResultListener {
        void PayResult(String payCode, int status, int errorCode, String msg);
    }

    private Utils() {
    }

    public static Utils getInstances() {
        return instance;
    }

    public void pay(Context context, String payCode, UnipayPayResultListener listener) {
        Log.i(TAG, "pay " + payCode);
        listener.PayResult(payCode, STATUS_FAIL, 0, "no carrier billing");
    }
}
