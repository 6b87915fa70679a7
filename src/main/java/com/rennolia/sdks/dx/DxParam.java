/*
 * Telecom channel parameters, id 3; KaiserMgr.init reflectively instantiates the DxProxy named
 * here.
 */
package com.rennolia.sdks.dx;

import com.rennolia.single.param.SdkParam;

public class DxParam extends SdkParam {

    public DxParam() {
        super(3, "电信", "1.0", "2");
        setSdkProxyClass(DxProxy.class.getName());
    }

}
