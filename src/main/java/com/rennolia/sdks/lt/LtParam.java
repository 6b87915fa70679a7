/*
 * Unicom channel parameters, id 4; KaiserMgr.init reflectively instantiates the LtProxy named
 * here.
 */
package com.rennolia.sdks.lt;

import com.rennolia.single.param.SdkParam;

public class LtParam extends SdkParam {

    public LtParam() {
        super(4, "联通", "1.0", "2");
        setSdkProxyClass(LtProxy.class.getName());
    }

}
