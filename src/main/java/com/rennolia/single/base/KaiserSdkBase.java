package com.rennolia.single.base;

import com.rennolia.single.entry.GameInfo;
import com.rennolia.single.face.IKaiserCallback;
import com.rennolia.single.param.SdkParam;

/**
 * Base of every channel proxy. KaiserMgr.init creates the proxy, hands it its param and calls
 * initBase; the defaults below are for a channel that has no exit dialog and reports no game info.
 */
public abstract class KaiserSdkBase<P extends SdkParam> {
    private P param;
    private IKaiserCallback exitCallback;

    public abstract void initBase();

    public abstract Class<P> getParamClass();

    public P getParam() {
        return param;
    }

    public void setParam(SdkParam param) {
        this.param = getParamClass().cast(param);
    }

    public IKaiserCallback getExitCallback() {
        return exitCallback;
    }

    public void setExitCallback(IKaiserCallback exitCallback) {
        this.exitCallback = exitCallback;
    }

    /**
     * Returns true when the channel shows its own exit dialog; false leaves the dialog to the game.
     */
    public boolean onExit() {
        return false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public boolean supportSubmitGameInfo() {
        return false;
    }

    public void submitGameInfo(GameInfo gameInfo) {
    }
}
