/*
 * Account calls on an adapter; their outcomes arrive through the passed listeners, not through
 * return values.
 */
package com.xd.sdk.login;

import com.xd.XParam;

import java.util.List;

public interface ILoginSDK {

    void login(SDKLoginListener listener, List<XParam> specialParams);

    void logout();

    void exitSDK(SDKExitListener listener);

    void showRealName();

}
