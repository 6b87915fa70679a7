/*
 * Holds the configurable settings for QihuProxy. Its two items, appName and callback, become
 * app_name and notify_uri in the proxy's pay bundle. The constructor passes fixed values to super,
 * adds support types 1 and 2, and names QihuProxy as the proxy class.
 */
package com.rennolia.sdks.qh;

import com.rennolia.single.param.SdkParam;
import com.rennolia.single.param.SdkParamItem;

public class QihuParam extends SdkParam {
    private SdkParamItem appName = new SdkParamItem("appName", "", "应用名称", false);
    private SdkParamItem callback = new SdkParamItem("回调地址", "/xxx/xxxx", "不需要对方后台配置", true, true);

    public QihuParam() {
        super(27, "奇虎360", "1.0.1", "1");
        addSupportType(1);
        addSupportType(2);
        setSdkProxyClass(QihuProxy.class.getName());
    }

    public SdkParamItem getAppName() {
        return appName;
    }

    public void setAppName(SdkParamItem appName) {
        this.appName = appName;
    }

    public SdkParamItem getCallback() {
        return callback;
    }

    public void setCallback(SdkParamItem callback) {
        this.callback = callback;
    }
}
