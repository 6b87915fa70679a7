/*
 * Tests QihuProxy through KaiserMgr and Matrix. Init must call Matrix.init, and pay must start
 * ContainerActivity with the order and the param's values. Matrix error codes must map to pay
 * codes. Login must succeed at once, with no logout. Exit must start a Matrix screen and show a
 * dialog. submitGameInfo must send the role as a map of sixteen entries. Matrix is mocked
 * statically only where a test needs to steer it or record its calls.
 */
package com.rennolia.sdks.qh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.withSettings;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.rennolia.sdks.ChannelTest;
import com.rennolia.single.constant.KaiserConst;
import com.rennolia.single.entry.GameInfo;
import com.rennolia.single.face.IKaiserCallback;
import com.rennolia.single.param.SdkParamItem;

import java.util.Map;

import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedConstruction;
import org.mockito.MockedStatic;

public class QihuProxyTest extends ChannelTest {

    @Test
    public void initCreatesQihuProxyAndInitsMatrix() {
        try (MockedStatic<Matrix> matrix = mockStatic(Matrix.class)) {
            initCreates(QihuProxy.class, new QihuParam());
            matrix.verify(() -> Matrix.init(same(activity), any()));
        }
    }

    @Test
    public void payStartsTheContainerWithTheOrderAndTheGamesParam() {
        QihuParam param = new QihuParam();
        // The proxy reads these two param items: the test expects the value of appName as app_name
        // and the value of callback as notify_uri.
        param.setAppName(new SdkParamItem("appName", "Star Farm", "应用名称", false));
        param.setCallback(new SdkParamItem("回调地址", "/pay/notify", "不需要对方后台配置", true, true));
        mgr.init(activity, param);

        mgr.pay(order("QH_60", "K-9"), callback);

        // Matrix is not mocked in this test, so pay is expected to start ContainerActivity.
        // Robolectric records that start instead of launching the activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        assertEquals("600", extras.getString("amount"));
        assertEquals("60 gems", extras.getString("product_name"));
        assertEquals("/pay/notify", extras.getString("notify_uri"));
        assertEquals("Star Farm", extras.getString("app_name"));
        assertEquals("ext-1", extras.getString("app_ext_2"));
        assertEquals("K-9", extras.getString("app_order_id"));
        assertEquals(1025, extras.getInt("function_code"));
        verify(callback).onCallback(KaiserConst.PayRet.PAY_FAIL, null, "支付失败");
    }

    @Test
    public void payMapsEachErrorCode() {
        mgr.init(activity, new QihuParam());
        // Each answer gets its own mock, so each verify checks exactly one mapping, and
        // verifyNoInteractions can prove that error code -2 reaches no callback.
        IKaiserCallback cancel = mock(IKaiserCallback.class);
        IKaiserCallback other = mock(IKaiserCallback.class);
        IKaiserCallback ignored = mock(IKaiserCallback.class);
        try (MockedStatic<Matrix> matrix = mockStatic(Matrix.class)) {
            // The test expects error code 0 as PAY_SUC, -1 as PAY_CANCEL and 4010 as PAY_FAIL,
            // while -2 produces no callback at all.
            payAnswered(matrix, "{\"error_code\":0}", callback);
            payAnswered(matrix, "{\"error_code\":-1}", cancel);
            payAnswered(matrix, "{\"error_code\":4010}", other);
            payAnswered(matrix, "{\"error_code\":-2}", ignored);
        }
        verify(callback).onCallback(KaiserConst.PayRet.PAY_SUC, null, "支付成功");
        verify(cancel).onCallback(KaiserConst.PayRet.PAY_CANCEL, null, "支付取消");
        verify(other).onCallback(KaiserConst.PayRet.PAY_FAIL, null, "支付失败");
        verifyNoInteractions(ignored);
    }

    private void payAnswered(MockedStatic<Matrix> matrix, String data, IKaiserCallback to) {
        // The answer calls the dispatcher callback, passed as the third argument, with the given
        // JSON right away, so the result arrives inside mgr.pay. Each call replaces the previous
        // answer.
        matrix.when(() -> Matrix.invokeActivity(any(), any(), any())).thenAnswer(call -> {
            ((IDispatcherCallback) call.getArgument(2)).onFinished(data);
            return null;
        });
        mgr.pay(order("QH_60", "K-1"), to);
    }

    @Test
    public void loginSucceedsAtOnceAndLogoutIsNotSupported() {
        mgr.init(activity, new QihuParam());
        // No login screen is involved: the callback is expected to be answered during the call
        // itself.
        mgr.login(callback);
        verify(callback).onCallback(KaiserConst.LoginRet.LOGIN_SUC, null, "登录成功");
        // A false here can mean the proxy lacks IKaiserLogin or reports supportLogout false. Since
        // login just worked, it must be the second case.
        assertFalse(mgr.logout());
    }

    @Test
    public void exitShowsTheDialogAndOnlyLeavingReachesTheGame() {
        mgr.init(activity, new QihuParam());
        IKaiserCallback stayed = mock(IKaiserCallback.class);
        assertTrue(mgr.exit(stayed));
        // Before the dialog is clicked, exit is expected to start an activity whose function_code
        // is 2050.
        assertEquals(2050, shadowOf(activity).getNextStartedActivity().getIntExtra("function_code", 0));
        // The negative button keeps the game running, so the callback handed to that exit must
        // hear nothing.
        clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
        verifyNoInteractions(stayed);

        // The second exit stores a new callback through setExitCallback, replacing the first, so
        // the positive click answers only this one.
        assertTrue(mgr.exit(callback));
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        verify(callback).onCallback(KaiserConst.ExitType.EXIT_CONFIRM, null, "确认退出");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void submitGameInfoReportsTheRoleToMatrix() {
        GameInfo info = new GameInfo();
        info.setZoneId("z1");
        info.setLevel("42");
        info.setGuildLevel("3");
        info.setGuildRoleName("leader");
        mgr.init(activity, new QihuParam());
        // Captures the map passed to Matrix.statEventInfo, so its entries can still be checked
        // after the static mock is closed.
        ArgumentCaptor<Map<String, String>> values = ArgumentCaptor.forClass(Map.class);
        try (MockedStatic<Matrix> matrix = mockStatic(Matrix.class)) {
            mgr.submitGameInfo(info);
            matrix.verify(() -> Matrix.statEventInfo(same(activity), values.capture()));
        }
        Map<String, String> sent = values.getValue();
        // There are sixteen entries although GameInfo has fifteen fields. friendlist has no field
        // in GameInfo, and the test expects it as 无 when nothing is given.
        assertEquals(16, sent.size());
        assertEquals("z1", sent.get("zoneid"));
        assertEquals("42", sent.get("rolelevel"));
        assertEquals("3", sent.get("partyroleid"));
        assertEquals("leader", sent.get("partyrolename"));
        assertEquals("无", sent.get("friendlist"));
    }

    @Test
    public void lifecycleIsForwardedToTheProxy() {
        // The mocked proxy runs its real methods, so init proceeds while the test can verify which
        // calls reached the proxy. Matrix is mocked so that init's Matrix.init call does nothing.
        try (MockedConstruction<QihuProxy> proxies = mockConstruction(QihuProxy.class,
                withSettings().defaultAnswer(CALLS_REAL_METHODS));
             MockedStatic<Matrix> matrix = mockStatic(Matrix.class)) {
            mgr.init(activity, new QihuParam());
            mgr.onResume();
            mgr.onPause();

            // KaiserMgr.onResume and onPause call the proxy directly, with no capability check, so
            // each one is expected exactly once.
            verify(proxies.constructed().get(0)).onResume();
            verify(proxies.constructed().get(0)).onPause();
        }
    }
}
