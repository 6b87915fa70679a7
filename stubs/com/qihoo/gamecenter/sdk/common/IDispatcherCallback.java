// Stand-in for the 360 SDK's result callback, as QihuProxy implements it.
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {
    void onFinished(String data);
}
