/*
 * Routes a framework pay request to EgamePay. initBase initialises both EgamePay and OBilling with
 * the Activity held by KaiserMgr. pay builds a parameter map from the fixed pay item's product
 * code, starts OBilling billing and then calls EgamePay.pay. The listener it passes turns each of
 * EgamePay's three outcomes into the framework's success, failure or cancel code on the caller's
 * callback.
 */
package com.rennolia.sdks.dx;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.rennolia.single.base.KaiserSdkBase;
import com.rennolia.single.constant.KaiserConst;
import com.rennolia.single.entry.ServerPayInfo;
import com.rennolia.single.face.IKaiserCallback;
import com.rennolia.single.face.IKaiserPay;
import com.rennolia.single.mgr.KaiserMgr;
import com.rennolia.single.utils.KsLog;
import com.lylib.OBilling;

import java.util.HashMap;
import java.util.Map;

public class DxProxy extends KaiserSdkBase<DxParam> implements IKaiserPay {
    @Override
    public void initBase() {
        // pay later fetches this same Activity from KaiserMgr for both SDK calls.
        Activity ctx = KaiserMgr.getInstance().getCtx();
        EgamePay.init(ctx);
        OBilling.init(ctx);
    }

    @Override
    public void pay(ServerPayInfo payInfo, final IKaiserCallback callback) {

        HashMap<String, String> payParams = new HashMap<String, String>();
        // The product code of the fixed pay item is sent under "toolsAlias", and the literal "sms"
        // is passed as the priority value unchanged.
        payParams.put("toolsAlias", payInfo.getFixPayItem().getProductCode());
        payParams.put("priority", "sms");

        Activity ctx = KaiserMgr.getInstance().getCtx();
        // Each listener method sends exactly one result to the callback, always with null data.
        // The params map EgamePay hands back is ignored, and errorInt only reaches the log, never
        // the callback.
        EgamePayListener payListener = new EgamePayListener(){
            public void paySuccess(Map<String, String> params) {
                KsLog.i("电信支付成功");
                callback.onCallback(KaiserConst.PayRet.PAY_SUC,null,"支付成功");
            }
            public void payFailed(Map<String, String> params, int errorInt) {
                KsLog.i("电信支付失败 错误代码:" + errorInt);
                callback.onCallback(KaiserConst.PayRet.PAY_FAIL,null,"支付失败");
            }
            public void payCancel(Map<String, String> params) {
                KsLog.i("电信支付关闭");
                callback.onCallback(KaiserConst.PayRet.PAY_CANCEL,null,"支付关闭");
            }
        };
        // OBilling billing starts on the same Activity before the EgamePay request is issued.
        OBilling.startBilling(ctx);
        EgamePay.pay(ctx, payParams, payListener);
    }

    @Override
    public Map<String, String> prePayOtherParam() {
        // No extra pay parameters are supplied; callers get null rather than an empty map.
        return null;
    }

    @Override
    public Class<DxParam> getParamClass() {
        // This is the DxParam type given to KaiserSdkBase as its type argument.
        return DxParam.class;
    }
}
