/*
 * Tests LtProxy through KaiserMgr. Init must not touch OBilling. Pay must hand the object from
 * Utils.getInstances the activity and the product code. Each Unipay status must map to a
 * KaiserConst pay code with the channel's message.
 */
package com.rennolia.sdks.lt;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import com.lylib.OBilling;
import com.rennolia.sdks.ChannelTest;
import com.rennolia.single.constant.KaiserConst;
import com.unicom.dcLoader.Utils;

import org.junit.Test;
import org.mockito.MockedStatic;

public class LtProxyTest extends ChannelTest {

    @Test
    public void initCreatesLtProxyAndInitsNothing() {
        try (MockedStatic<OBilling> billing = mockStatic(OBilling.class)) {
            initCreates(LtProxy.class, new LtParam());
            billing.verifyNoInteractions();
        }
    }

    @Test
    public void payHandsTheProductCodeToUnipayAndReportsUnpaid() {
        // This spy wraps the object that the real Utils.getInstances returns, and it is taken
        // before the static mock starts. Its real pay therefore runs and answers, while each call
        // is recorded.
        Utils unipay = spy(Utils.getInstances());
        mgr.init(activity, new LtParam());
        try (MockedStatic<Utils> utils = mockStatic(Utils.class)) {
            // From here on getInstances returns the spy, so the proxy's pay reaches an object the
            // test can verify.
            utils.when(Utils::getInstances).thenReturn(unipay);
            mgr.pay(order("LT_60", "K-1"), callback);
        }
        verify(unipay).pay(same(activity), eq("LT_60"), any());
        verify(callback).onCallback(KaiserConst.PayRet.PAY_FAIL, null, "no carrier billing 支付失败");
    }

    @Test
    public void payMapsEachUnipayStatus() {
        Utils unipay = mock(Utils.class);
        mgr.init(activity, new LtParam());
        try (MockedStatic<Utils> utils = mockStatic(Utils.class)) {
            utils.when(Utils::getInstances).thenReturn(unipay);
            // The test expects status 1 as PAY_SUC, 3 as PAY_CANCEL and 9 as PAY_FAIL. The last
            // two carry the listener's message, such as "s3", in front of their own text.
            for (int status : new int[] {1, 3, 9}) {
                // The answer is set again for each status, so each pay call gets exactly one
                // result with that status.
                doAnswer(call -> {
                    ((Utils.UnipayPayResultListener) call.getArgument(2)).PayResult("LT_60", status, 0, "s" + status);
                    return null;
                }).when(unipay).pay(any(), anyString(), any());
                mgr.pay(order("LT_60", "K-" + status), callback);
            }
        }
        verify(callback).onCallback(KaiserConst.PayRet.PAY_SUC, null, "支付成功");
        verify(callback).onCallback(KaiserConst.PayRet.PAY_CANCEL, null, "s3 支付取消");
        verify(callback).onCallback(KaiserConst.PayRet.PAY_FAIL, null, "s9 支付失败");
    }
}
