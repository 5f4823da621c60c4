/*
 * Receives one payment's outcome; onFail's code tells a failure from a cancellation.
 */
package com.xd.sdk.pay;

import com.xd.result.ErrorMsg;

public interface SDKPayListener {

    void onSucceed();

    void onFail(ErrorMsg msg);

}
