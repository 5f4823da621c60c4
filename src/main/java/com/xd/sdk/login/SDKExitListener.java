/*
 * Callback the host hands to exitSDK; it has one method, so a lambda fits.
 */
package com.xd.sdk.login;

public interface SDKExitListener {

    void onGameExit();

}
