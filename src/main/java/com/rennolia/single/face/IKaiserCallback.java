package com.rennolia.single.face;

/**
 * Implemented by the game: receives the result of a pay, login or exit call.
 */
public interface IKaiserCallback {
    void onCallback(int code, Object data, String msg);
}
