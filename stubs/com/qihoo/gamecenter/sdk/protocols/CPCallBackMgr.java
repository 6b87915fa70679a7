// Stand-in for the 360 SDK's callback holder, as QihuProxy implements its MatrixCallBack.
package com.qihoo.gamecenter.sdk.protocols;

import android.content.Context;

public final class CPCallBackMgr {
    private CPCallBackMgr() {
    }

    public interface MatrixCallBack {
        void execute(Context context, int code, String msg);
    }
}
