/*
 * Tests DxProxy through KaiserMgr. Init must call both EgamePay.init and OBilling.init with the
 * activity. Pay must hand EgamePay the product code as toolsAlias with priority sms. Each
 * EgamePayListener result must map to one KaiserConst pay code. For both DxProxy and LtProxy, exit
 * must return false and leave the dialog to the game.
 */
package com.rennolia.sdks.dx;

import static org.junit.Assert.assertFalse;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyMap;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.lylib.OBilling;
import com.rennolia.sdks.ChannelTest;
import com.rennolia.sdks.lt.LtParam;
import com.rennolia.single.constant.KaiserConst;

import org.junit.Test;
import org.mockito.MockedStatic;

public class DxProxyTest extends ChannelTest {

    @Test
    public void initCreatesDxProxyAndInitsBothBillings() {
        // Both classes are mocked statically without real methods, so the init calls are only
        // recorded and never run.
        try (MockedStatic<EgamePay> egame = mockStatic(EgamePay.class);
             MockedStatic<OBilling> billing = mockStatic(OBilling.class)) {
            initCreates(DxProxy.class, new DxParam());
            egame.verify(() -> EgamePay.init(activity));
            billing.verify(() -> OBilling.init(activity));
        }
    }

    @Test
    public void payHandsTheProductCodeToEgamePayAndReportsUnpaid() {
        mgr.init(activity, new DxParam());
        // The real EgamePay.pay runs here, so the test checks the arguments it receives and also
        // expects its answer to reach the game as PAY_FAIL.
        try (MockedStatic<EgamePay> egame = mockStatic(EgamePay.class, CALLS_REAL_METHODS)) {
            mgr.pay(order("TOOL_60", "K-1"), callback);

            egame.verify(() -> EgamePay.pay(same(activity),
                    argThat(p -> "TOOL_60".equals(p.get("toolsAlias")) && "sms".equals(p.get("priority"))),
                    any()));
        }
        verify(callback).onCallback(KaiserConst.PayRet.PAY_FAIL, null, "支付失败");
    }

    @Test
    public void payMapsSuccessAndCancel() {
        mgr.init(activity, new DxParam());
        try (MockedStatic<EgamePay> egame = mockStatic(EgamePay.class)) {
            // The answer calls the listener, passed as the third argument, right away, so the
            // callback is reached during mgr.pay. The second when replaces this answer for the
            // next order.
            egame.when(() -> EgamePay.pay(any(), anyMap(), any())).thenAnswer(
                    call -> { ((EgamePayListener) call.getArgument(2)).paySuccess(null); return null; });
            mgr.pay(order("TOOL_60", "K-1"), callback);
            egame.when(() -> EgamePay.pay(any(), anyMap(), any())).thenAnswer(
                    call -> { ((EgamePayListener) call.getArgument(2)).payCancel(null); return null; });
            mgr.pay(order("TOOL_60", "K-2"), callback);
        }
        verify(callback).onCallback(KaiserConst.PayRet.PAY_SUC, null, "支付成功");
        verify(callback).onCallback(KaiserConst.PayRet.PAY_CANCEL, null, "支付关闭");
    }

    @Test
    public void exitLeavesTheDialogToTheGameOnCarrierChannels() {
        mgr.init(activity, new DxParam());
        assertFalse(mgr.exit(callback));
        // Init runs again, now with LtParam, so the second exit goes to a newly created LtProxy.
        mgr.init(activity, new LtParam());
        assertFalse(mgr.exit(callback));
        // A proxy that returns false from exit must not touch the callback, because the game shows
        // its own dialog.
        verifyNoInteractions(callback);
    }
}
