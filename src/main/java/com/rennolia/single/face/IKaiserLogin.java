package com.rennolia.single.face;

/**
 * A channel with its own account login.
 */
public interface IKaiserLogin {
    void login(IKaiserCallback callback);

    boolean supportLogout();

    void logout();
}
