/*
 * Groups the int codes that the game receives through IKaiserCallback.onCallback. The same value
 * appears in several groups, so a code only has meaning together with the call that answered it.
 */
package com.rennolia.single.constant;

/**
 * Codes handed to IKaiserCallback.onCallback, one group per kind of call.
 */
public final class KaiserConst {

    private KaiserConst() {
    }

    public static final class PayRet {
        public static final int PAY_SUC = 1;
        public static final int PAY_FAIL = 2;
        public static final int PAY_CANCEL = 3;
    }

    public static final class LoginRet {
        public static final int LOGIN_SUC = 1;
    }

    public static final class ExitType {
        public static final int EXIT_CONFIRM = 1;
    }
}
