/*
 * Sends a pay request through the Utils singleton and turns its integer status into the
 * framework's pay result. The billing code comes from the fixed pay item's product code. OBilling
 * billing is started on the Activity held by KaiserMgr before Utils.pay is called with that code.
 * No SDK setup happens at init time, and no extra pay parameters are provided.
 */
package com.rennolia.sdks.lt;

import android.app.Activity;

import com.rennolia.single.base.KaiserSdkBase;
import com.rennolia.single.constant.KaiserConst;
import com.rennolia.single.entry.ServerPayInfo;
import com.rennolia.single.face.IKaiserCallback;
import com.rennolia.single.face.IKaiserPay;
import com.rennolia.single.mgr.KaiserMgr;
import com.rennolia.single.utils.KsLog;
import com.lylib.OBilling;
import com.unicom.dcLoader.Utils;

import java.util.Map;

public class LtProxy extends KaiserSdkBase<LtParam> implements IKaiserPay {

    @Override
    public void initBase() {
    }

    @Override
    public Class<LtParam> getParamClass() {
        return LtParam.class;
    }

    @Override
    public Map<String, String> prePayOtherParam() {
        return null;
    }

    @Override
    public void pay(ServerPayInfo payInfo, final IKaiserCallback callback) {
        Activity activity = KaiserMgr.getInstance().getCtx();
        String payCode = payInfo.getFixPayItem().getProductCode();// 计费点
        // getInstances supplies the shared Utils object that carries out the payment.
        Utils unipay = Utils.getInstances();
        Utils.UnipayPayResultListener payResultListener = new Utils.UnipayPayResultListener() {
            @Override
            public void PayResult(String arg0, int status, int arg2, String msg) {
                // status 1 means success, 3 means cancel, and 2 or any other value means failure.
                // msg is prefixed to the callback message.
                switch (status) {
                    case 1:
                        // The success message ignores msg, and arg0 and arg2 are never read in any
                        // branch.
                        callback.onCallback(KaiserConst.PayRet.PAY_SUC,null,"支付成功");
                        break;
                    // Status 2 and the default branch produce the same failure result and log, so
                    // any status other than 1 or 3 ends as PAY_FAIL. For example, status 5 with
                    // msg "timeout" yields "timeout 支付失败".
                    case 2:
                        callback.onCallback(KaiserConst.PayRet.PAY_FAIL,null, msg +" 支付失败");
                        KsLog.i("联通支付失败:" + msg);
                        break;
                    case 3:
                        // The cancel text keeps msg, but the cancel log line does not include it.
                        callback.onCallback(KaiserConst.PayRet.PAY_CANCEL,null,msg +" 支付取消");
                        KsLog.i("联通支付取消");
                        break;
                    default:
                        callback.onCallback(KaiserConst.PayRet.PAY_FAIL,null,msg+" 支付失败");
                        KsLog.i("联通支付失败:" + msg);
                        break;
                }
            }
        };
        // OBilling starts before the Utils payment request, on the same Activity.
        OBilling.startBilling(activity);
        unipay.pay(activity, payCode, payResultListener);
    }
}
