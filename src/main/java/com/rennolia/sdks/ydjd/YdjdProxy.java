/*
 * Connects the host's pay and exit flows to the GameInterface billing SDK, with OBilling calls
 * made alongside it. initBase should run before pay, because it initializes both SDKs with the
 * activity that KaiserMgr holds. pay turns each billing result code into a KaiserConst pay result
 * on the caller's callback. onExit shows the SDK's exit prompt and forwards only a confirmed exit.
 */
package com.rennolia.sdks.ydjd;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import com.rennolia.single.base.KaiserSdkBase;
import com.rennolia.single.constant.KaiserConst;
import com.rennolia.single.entry.ServerPayInfo;
import com.rennolia.single.face.IKaiserCallback;
import com.rennolia.single.face.IKaiserPay;
import com.rennolia.single.mgr.KaiserMgr;
import com.rennolia.single.utils.KsLog;
import com.lylib.OBilling;

import java.util.Map;

public class YdjdProxy extends KaiserSdkBase<YdjdParam> implements IKaiserPay {

	@Override
	public Class<YdjdParam> getParamClass() {
		return YdjdParam.class;
	}

	@Override
	public void initBase() {
		Activity ctx = KaiserMgr.getInstance().getCtx();
		GameInterface.initializeApp(ctx);
		OBilling.init(ctx);
	}

	@Override
	public void pay(ServerPayInfo payInfo, final IKaiserCallback callback) {
		Activity ctx = KaiserMgr.getInstance().getCtx();
		String productCode = payInfo.getFixPayItem().getProductCode();
		String orderNum = payInfo.getKaiserOrderNum();
		
		GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String billingIndex, Object obj) {
				// The raw result reaches OBilling first, so it sees every outcome, cancels
				// included.
				OBilling.rc(resultCode, billingIndex);
				KsLog.i("resultCode:" + resultCode
						+ " billingIndex:" + billingIndex + "obj:" + obj);
				switch (resultCode) {
				case 1: {
					// Result 1 counts as success unless obj reads "10", which is reported as an
					// SMS billing timeout failure.
					if ("10".equals(obj.toString())) {
						callback.onCallback(KaiserConst.PayRet.PAY_FAIL, null, "短信计费超时");
						KsLog.i("移动基地支付失败:短信计费超时");
					} else {
						callback.onCallback(KaiserConst.PayRet.PAY_SUC, null, "支付成功");
						KsLog.i("移动基地支付成功");
					}
					break;
				}
				case 2:
					callback.onCallback(KaiserConst.PayRet.PAY_FAIL, null, "支付失败");
					KsLog.i("移动基地支付失败:" + resultCode);
					break;
				// Any code other than 1 or 2 is reported as a cancel.
				default:
					callback.onCallback(KaiserConst.PayRet.PAY_CANCEL, null, "支付取消");
					KsLog.i("移动基地支付取消");
					break;
				}
			}
		};
		// OBilling is notified before billing starts; the Kaiser order number goes to the SDK with
		// the product code.
		OBilling.startBilling(ctx);
		GameInterface.doBilling(ctx, true, true, productCode, orderNum, payCallback);
	}

	@Override
	public boolean onExit() {
		GameInterface.exit(KaiserMgr.getInstance().getCtx(), new GameInterface.GameExitCallback() {
			@Override
			public void onConfirmExit() {
				//退出通知框 
				getExitCallback().onCallback(KaiserConst.ExitType.EXIT_CONFIRM, 2, "确认退出");
			}
			
			@Override
			public void onCancelExit() {
				//关闭通知框
			}
		});
		
		// Returns true at once, before the user answers; a cancel sends no exit callback.
		return true;
	}

	@Override
	public Map<String, String> prePayOtherParam() {
		// No extra pre-pay parameters; callers get null rather than an empty map.
		return null;
	}
}
