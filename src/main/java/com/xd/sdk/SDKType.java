/*
 * Names each adapter's channel; BaseSDK also logs under the constant's name.
 */
package com.xd.sdk;

public enum SDKType {
    GUOPAN
}
