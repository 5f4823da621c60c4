/*
 * Creates a channel adapter for the host to init and then use.
 */
package com.xd.sdk;

public interface ISDKFactory {

    ISDK createSDK();

}
