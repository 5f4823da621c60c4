/*
 * Supplies new XGuopanSDK instances tagged SDKType.GUOPAN through the shared ISDKFactory
 * interface.
 */
package com.sdk.guopan;

import com.xd.sdk.ISDK;
import com.xd.sdk.ISDKFactory;
import com.xd.sdk.SDKType;

public class XGuopanSDKFactory implements ISDKFactory {

    @Override
    public ISDK createSDK() {
        return new XGuopanSDK(SDKType.GUOPAN);
    }

}
