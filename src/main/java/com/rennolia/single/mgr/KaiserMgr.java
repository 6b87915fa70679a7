package com.rennolia.single.mgr;

import android.app.Activity;

import com.rennolia.single.base.KaiserSdkBase;
import com.rennolia.single.entry.GameInfo;
import com.rennolia.single.entry.ServerPayInfo;
import com.rennolia.single.face.IKaiserCallback;
import com.rennolia.single.face.IKaiserLogin;
import com.rennolia.single.face.IKaiserPay;
import com.rennolia.single.param.SdkParam;

/**
 * The game's one entry point: init creates the channel proxy that the param names, and every other
 * call is forwarded to it.
 */
public class KaiserMgr {
    private static final KaiserMgr instance = new KaiserMgr();

    private Activity ctx;
    private KaiserSdkBase<?> sdk;

    private KaiserMgr() {
    }

    public static KaiserMgr getInstance() {
        return instance;
    }

    public Activity getCtx() {
        return ctx;
    }

    public void init(Activity activity, SdkParam param) {
        ctx = activity;
        try {
            sdk = (KaiserSdkBase<?>) Class.forName(param.getSdkProxyClass()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create sdk proxy " + param.getSdkProxyClass(), e);
        }
        sdk.setParam(param);
        sdk.initBase();
    }

    /**
     * Logs in through the channel; a channel without its own login answers nothing.
     */
    public void login(IKaiserCallback callback) {
        if (sdk instanceof IKaiserLogin) {
            ((IKaiserLogin) sdk).login(callback);
        }
    }

    /**
     * Returns false when the channel can't log out, and then does nothing.
     */
    public boolean logout() {
        if (sdk instanceof IKaiserLogin && ((IKaiserLogin) sdk).supportLogout()) {
            ((IKaiserLogin) sdk).logout();
            return true;
        }
        return false;
    }

    public void pay(ServerPayInfo payInfo, IKaiserCallback callback) {
        ((IKaiserPay) sdk).pay(payInfo, callback);
    }

    /**
     * Returns true when the channel shows its exit dialog and answers the callback; false when the
     * game must show its own.
     */
    public boolean exit(IKaiserCallback callback) {
        sdk.setExitCallback(callback);
        return sdk.onExit();
    }

    public void submitGameInfo(GameInfo gameInfo) {
        if (sdk.supportSubmitGameInfo()) {
            sdk.submitGameInfo(gameInfo);
        }
    }

    public void onResume() {
        sdk.onResume();
    }

    public void onPause() {
        sdk.onPause();
    }
}
