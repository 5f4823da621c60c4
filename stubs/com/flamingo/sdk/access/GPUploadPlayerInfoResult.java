// Stand-in for the Guopan SDK, which no registry serves.
package com.flamingo.sdk.access;

public class GPUploadPlayerInfoResult {

    public int mResultCode;

    public GPUploadPlayerInfoResult(int code) {
        mResultCode = code;
    }

}
