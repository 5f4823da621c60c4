/*
 * Receives init's outcome: onSucceed, or onFail with an ErrorMsg code.
 */
package com.xd.sdk;

import com.xd.result.ErrorMsg;

public interface SDKInitListener {

    void onSucceed();

    void onFail(ErrorMsg msg);

}
