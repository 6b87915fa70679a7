// Stand-in for the 360 SDK: no 360 service here, so pay is always unpaid; exit shows a plain
// two-button dialog; game info is only logged.
package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;

import java.util.Map;

public final class Matrix {
    private static final String TAG = "Matrix(stand-in)";
    private static final int FUNCTION_PAY = 1025;
    private static final int FUNCTION_EXIT = 2050;

    private Matrix() {
    }

    public static void init(Activity activity, CPCallBackMgr.MatrixCallBack callBack) {
        Log.i(TAG, "init " + activity);
    }

    public static void invokeActivity(Context context, Intent intent, final IDispatcherCallback callback) {
        context.startActivity(intent);
        int functionCode = intent.getIntExtra("function_code", 0);
        if (functionCode == FUNCTION_PAY) {
            callback.onFinished("{\"error_code\":1}");
        } else if (functionCode == FUNCTION_EXIT) {
            new AlertDialog.Builder(context)
                    .setMessage("确认退出游戏?")
                    .setPositiveButton("退出", (dialog, which) -> callback.onFinished("{\"which\":1}"))
                    .setNegativeButton("继续游戏", (dialog, which) -> callback.onFinished("{\"which\":0}"))
                    .show();
        }
    }

    public static void statEventInfo(Context context, Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            Log.i(TAG, "statEventInfo " + entry.getKey() + "=" + entry.getValue());
        }
    }
}
