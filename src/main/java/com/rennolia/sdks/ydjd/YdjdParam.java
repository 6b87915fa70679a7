/*
 * Supplies this SDK's fixed parameters and names YdjdProxy as the proxy class to load.
 */
package com.rennolia.sdks.ydjd;

import com.rennolia.single.param.SdkParam;

public class YdjdParam extends SdkParam {
	
	public YdjdParam() {
		super(2, "移动基地", "2.2.10", "2");	
		setSdkProxyClass(YdjdProxy.class.getName());
	}

}
