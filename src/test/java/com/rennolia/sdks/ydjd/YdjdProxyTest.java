/*
 * Tests YdjdProxy through KaiserMgr. Init must call both GameInterface.initializeApp and
 * OBilling.init. Pay must bill the product code with the order number as cpParam. Each
 * GameInterface result must map to a pay code. Exit must show a dialog in which only confirming
 * reaches the game.
 */
package com.rennolia.sdks.ydjd;

import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;

import android.app.AlertDialog;
import android.content.Context;

import cn.cmgame.billing.api.GameInterface;

import com.lylib.OBilling;
import com.rennolia.sdks.ChannelTest;
import com.rennolia.single.constant.KaiserConst;
import com.rennolia.single.face.IKaiserCallback;

import org.junit.Test;
import org.mockito.MockedStatic;

public class YdjdProxyTest extends ChannelTest {

    @Test
    public void initCreatesYdjdProxyAndInitsBothSdks() {
        try (MockedStatic<GameInterface> game = mockStatic(GameInterface.class);
             MockedStatic<OBilling> billing = mockStatic(OBilling.class)) {
            initCreates(YdjdProxy.class, new YdjdParam());
            game.verify(() -> GameInterface.initializeApp(activity));
            billing.verify(() -> OBilling.init(activity));
        }
    }

    @Test
    public void payBillsTheProductCodeWithTheOrderNumberAndReportsUnpaid() {
        mgr.init(activity, new YdjdParam());
        // The real doBilling runs here, so the test checks the arguments it receives and also
        // expects its answer to reach the game as PAY_FAIL.
        try (MockedStatic<GameInterface> game = mockStatic(GameInterface.class, CALLS_REAL_METHODS)) {
            mgr.pay(order("001", "K-7"), callback);

            // Both boolean flags are expected to be true. The product code and the order number
            // must go in that order.
            game.verify(() -> GameInterface.doBilling(same(activity), eq(true), eq(true), eq("001"), eq("K-7"), any()));
        }
        verify(callback).onCallback(KaiserConst.PayRet.PAY_FAIL, null, "支付失败");
    }

    @Test
    public void payMapsEachBillingResult() {
        mgr.init(activity, new YdjdParam());
        // Each case gets its own mock, so each verify sees only the answer to its own order.
        IKaiserCallback smsTimeout = mock(IKaiserCallback.class);
        IKaiserCallback cancel = mock(IKaiserCallback.class);
        try (MockedStatic<GameInterface> game = mockStatic(GameInterface.class)) {
            // Result 1 with obj "0" maps to PAY_SUC, but result 1 with obj "10" maps to PAY_FAIL
            // with its own message. The proxy must therefore read obj as well as the code. Result
            // 3 maps to PAY_CANCEL.
            payAnswered(game, 1, "0", callback);
            payAnswered(game, 1, "10", smsTimeout);
            payAnswered(game, 3, null, cancel);
        }
        verify(callback).onCallback(KaiserConst.PayRet.PAY_SUC, null, "支付成功");
        verify(smsTimeout).onCallback(KaiserConst.PayRet.PAY_FAIL, null, "短信计费超时");
        verify(cancel).onCallback(KaiserConst.PayRet.PAY_CANCEL, null, "支付取消");
    }

    private void payAnswered(MockedStatic<GameInterface> game, int resultCode, Object obj, IKaiserCallback to) {
        game.when(() -> GameInterface.doBilling(any(Context.class), anyBoolean(), anyBoolean(), anyString(),
                anyString(), any())).thenAnswer(call -> {
                    ((GameInterface.IPayCallback) call.getArgument(5)).onResult(resultCode, "001", obj);
                    return null;
                });
        // The order number is built from resultCode, so the first two cases both use K-1.
        mgr.pay(order("001", "K-" + resultCode), to);
    }

    @Test
    public void exitShowsTheDialogAndOnlyConfirmReachesTheGame() {
        mgr.init(activity, new YdjdParam());
        IKaiserCallback cancelled = mock(IKaiserCallback.class);
        assertTrue(mgr.exit(cancelled));
        clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
        verifyNoInteractions(cancelled);

        assertTrue(mgr.exit(callback));
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        // Unlike QihuProxy, this proxy is expected to pass 2 as the data with EXIT_CONFIRM, not
        // null.
        verify(callback).onCallback(KaiserConst.ExitType.EXIT_CONFIRM, 2, "确认退出");
    }
}
