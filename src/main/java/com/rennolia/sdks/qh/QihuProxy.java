/*
 * Connects the framework to the Matrix SDK for init, payment, exit and statistics. initBase calls
 * Matrix.init with the Activity from KaiserMgr and only logs the returned code. pay and onExit
 * each build an Intent aimed at ContainerActivity, choose the action through a function_code
 * extra, and run it with Matrix.invokeActivity. The JSON string handed to onFinished is then
 * parsed and mapped onto framework callback codes. Login reports success at once without calling
 * the SDK, and submitGameInfo sends role data as a string map to Matrix.statEventInfo.
 */
package com.rennolia.sdks.qh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.rennolia.single.base.KaiserSdkBase;
import com.rennolia.single.constant.KaiserConst;
import com.rennolia.single.entry.GameInfo;
import com.rennolia.single.entry.ServerPayInfo;
import com.rennolia.single.face.IKaiserCallback;
import com.rennolia.single.face.IKaiserLogin;
import com.rennolia.single.face.IKaiserPay;
import com.rennolia.single.mgr.KaiserMgr;
import com.rennolia.single.utils.KsLog;
import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QihuProxy extends KaiserSdkBase<QihuParam> implements IKaiserLogin, IKaiserPay {

    @Override
    public void initBase() {
        Matrix.init(KaiserMgr.getInstance().getCtx(), new CPCallBackMgr.MatrixCallBack() {
            @Override
            public void execute(Context context, int code, String msg) {
                KsLog.i("360初始化:" + code + " " + msg);
            }
        });
    }

    @Override
    public void login(final IKaiserCallback callback) {
        // The callback fires synchronously inside login with null data; supportLogout returns
        // false and logout does nothing.
        callback.onCallback(KaiserConst.LoginRet.LOGIN_SUC,null,"登录成功");
    }

    @Override
    public boolean supportLogout() {
        return false;
    }

    @Override
    public void logout() {
    }

    @Override
    public void pay(ServerPayInfo payInfo,final IKaiserCallback callback) {
        // getPayIntent fills the order fields with function code 1025, and the empty
        // background-picture extra is then added directly on the Intent.
        Intent intent = getPayIntent(payInfo, 1025);
        intent.putExtra("ui_background_pictrue", "");
        Matrix.invokeActivity(KaiserMgr.getInstance().getCtx(),
                intent, new IDispatcherCallback() {

                    @Override
                    public void onFinished(String data) {
                        KsLog.i("奇虎360支付结果:"+data);
                        // A null or empty result string produces no callback at all. A string that
                        // is not valid JSON throws inside the try block, is printed, and also
                        // produces no callback.
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                JSONObject json = new JSONObject(data);
                                // optInt returns 0 when error_code is absent, so a result such as
                                // "{}" is reported as PAY_SUC.
                                int error = json.optInt("error_code");
                                switch (error) {
                                    case 0:
                                        callback.onCallback(KaiserConst.PayRet.PAY_SUC,null,"支付成功");
                                        break;
                                    case 1:
                                        callback.onCallback(KaiserConst.PayRet.PAY_FAIL,null,"支付失败");
                                        break;
                                    case -1:
                                        callback.onCallback(KaiserConst.PayRet.PAY_CANCEL,null,"支付取消");
                                        break;
                                    // Code -2 ends without any callback, so the caller receives no
                                    // pay result for it.
                                    case -2:
                                        break;
                                    // Any other code, for example 5, is reported as failure.
                                    default:
                                        callback.onCallback(KaiserConst.PayRet.PAY_FAIL,null,"支付失败");
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    protected Intent getPayIntent(ServerPayInfo payInfo, int functionCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("screen_orientation", true);
        // Whatever getPrice returns is turned into its string form by concatenation with an empty
        // string, so a price of 600 becomes "600".
        bundle.putString("amount", "" + payInfo.getUserPayReq().getPrice());
        bundle.putString("product_name", payInfo.getUserPayReq().getProductName());
        // product_id, app_user_name and app_user_id are fixed literals and are not taken from
        // payInfo.
        bundle.putString("product_id", "1");
        // notify_uri and app_name come from the QihuParam items returned by getParam.
        bundle.putString("notify_uri", getParam().getCallback().getValue());
        bundle.putString("app_name", getParam().getAppName().getValue());
        bundle.putString("app_user_name", "用户名");
        bundle.putString("app_user_id", "001");
        bundle.putString("app_ext_2", payInfo.getUserPayReq().getExt());
        // app_order_id carries the framework's order number, while app_ext_2 carries the request's
        // ext string.
        bundle.putString("app_order_id", payInfo.getKaiserOrderNum());
        bundle.putInt("function_code", functionCode);
        Intent intent = new Intent(KaiserMgr.getInstance().getCtx(),
                ContainerActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public boolean onExit() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("screen_orientation", true);
        // Function code 2050 is passed to ContainerActivity the same way pay passes 1025.
        bundle.putInt("function_code", 2050);
        bundle.putString("ui_background_pictrue", "");
        Intent intent = new Intent(KaiserMgr.getInstance().getCtx(),
                ContainerActivity.class);
        intent.putExtras(bundle);
        Matrix.invokeActivity(KaiserMgr.getInstance().getCtx(), intent, new IDispatcherCallback() {
            @Override
            public void onFinished(String data) {
                KsLog.d("mQuitCallback, data is " + data);
                try {

                    // Unlike pay, data is parsed without an empty check, so a null or malformed
                    // string throws, is printed, and no exit callback fires.
                    JSONObject json = new JSONObject(data);
                    // which defaults to -1 when the key is absent, so a missing key reaches the
                    // default branch and confirms exit. Only 0 ends without a callback.
                    int which = json.optInt("which", -1);
                    switch (which) {
                        case 0:
                            // player chose to stay in the game
                            break;
                        default:
                            // getExitCallback is inherited from the base class and receives
                            // EXIT_CONFIRM with null data.
                            getExitCallback().onCallback(KaiserConst.ExitType.EXIT_CONFIRM,null,"确认退出");
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // true is returned no matter what onFinished later reports.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public Map<String, String> prePayOtherParam() {
        return null;
    }

    @Override
    public Class<QihuParam> getParamClass() {
        return QihuParam.class;
    }


    @Override
    public boolean supportSubmitGameInfo() {
        return true;
    }

    @Override
    public void submitGameInfo(GameInfo gameInfo) {
        // Each GameInfo getter fills a fixed key; for example, getLevel is sent as rolelevel and
        // getGuildLevel as partyroleid. friendlist is always the literal "无", and HashMap also
        // keeps any null getter results as values.
        HashMap<String, String> values = new HashMap<String, String>();
        values.put("zoneid", gameInfo.getZoneId());
        values.put("zonename", gameInfo.getZoneName());
        values.put("roleid", gameInfo.getRoleId());
        values.put("rolename", gameInfo.getRoleName());
        values.put("type", gameInfo.getType());
        values.put("professionid", gameInfo.getProfessionId());
        values.put("profession", gameInfo.getProfession());
        values.put("gender", gameInfo.getGender());
        values.put("rolelevel", gameInfo.getLevel());
        values.put("power", gameInfo.getPower());
        values.put("vip", gameInfo.getVip());
        values.put("partyid", gameInfo.getGuildId());
        values.put("partyname", gameInfo.getGuildName());
        values.put("partyroleid", gameInfo.getGuildLevel());
        values.put("partyrolename", gameInfo.getGuildRoleName());
        values.put("friendlist", "无");
        // The map is passed to statEventInfo exactly as built, together with the Activity from
        // KaiserMgr.
        Matrix.statEventInfo(KaiserMgr.getInstance().getCtx(), values);
    }

}
