package com.xd.sdk;

/**
 * Keys of the extra values that the host hands to init.
 */
public enum DataType {
    /**
     * The only extra key; adapters read it through getExtraValue.
     */
    CALLBACK_URL
}
