// Stand-in for the Guopan SDK, which no registry serves.
package com.flamingo.sdk.access;

public class GPPayResult {

    public int mErrCode;

    public GPPayResult(int code) {
        mErrCode = code;
    }

    @Override
    public String toString() {
        return "GPPayResult{mErrCode=" + mErrCode + "}";
    }

}
