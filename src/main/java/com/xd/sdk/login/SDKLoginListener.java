/*
 * Receives login success or failure, and any later logout.
 */
package com.xd.sdk.login;

import com.xd.result.ErrorMsg;

public interface SDKLoginListener {

    void loginSucceed(SDKLoginResult result);

    void loginFail(ErrorMsg msg);

    void onLogout();

}
