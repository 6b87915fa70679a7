// Stand-in for the China Mobile game SDK: billing is always unpaid; exit shows a plain two-button dialog.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public final class GameInterface {
    private static final String TAG = "GameInterface(stand-in)";
    /** Result code handed to IPayCallback: the billing failed. */
    private static final int BILLING_FAIL = 2;

    public interface IPayCallback {
        void onResult(int resultCode, String billingIndex, Object obj);
    }

    public interface GameExitCallback {
        void onConfirmExit();

        void onCancelExit();
    }

    private GameInterface() {
    }

    /**
     * This stub only logs, while the real SDK initializes itself here.
     */
    public static void initializeApp(Activity activity) {
        Log.i(TAG, "initializeApp " + activity);
    }

    /**
     * The stub ignores useSms and repeated, unlike the real doBilling.
     */
    public static void doBilling(Context context, boolean useSms, boolean repeated, String billingIndex,
            String cpParam, IPayCallback callback) {
        Log.i(TAG, "doBilling " + billingIndex + " " + cpParam);
        callback.onResult(BILLING_FAIL, billingIndex, null);
    }

    public static void exit(Context context, final GameExitCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage("确认退出游戏?")
                .setPositiveButton("退出", (dialog, which) -> callback.onConfirmExit())
                .setNegativeButton("取消", (dialog, which) -> callback.onCancelExit())
                .show();
    }
}
