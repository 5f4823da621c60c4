// Stand-in for the Guopan SDK, which no registry serves.
package com.flamingo.sdk.access;

public class GPSDKInitResult {

    public int mInitErrCode;

    public GPSDKInitResult(int code) {
        mInitErrCode = code;
    }

}
