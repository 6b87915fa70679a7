/*
 * Defines how a channel takes payments. KaiserMgr.pay casts the proxy to this type without
 * checking, so any proxy that is asked to pay must implement it.
 */
package com.rennolia.single.face;

import com.rennolia.single.entry.ServerPayInfo;

import java.util.Map;

/**
 * A channel that takes payments.
 */
public interface IKaiserPay {
    void pay(ServerPayInfo payInfo, IKaiserCallback callback);

    Map<String, String> prePayOtherParam();
}
