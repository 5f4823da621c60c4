// Stand-in for the Guopan SDK, which no registry serves.
package com.flamingo.sdk.access;

public class GPExitResult {

    public int mResultCode;

    public GPExitResult(int code) {
        mResultCode = code;
    }

}
