package com.xd.sdk.login;

import com.xd.sdk.SDKType;

import java.util.HashMap;
import java.util.Map;

/**
 * A channel's login, with the params the game server verifies it by.
 */
public class SDKLoginResult {

    private final SDKType type;
    private final Map<String, String> authParams = new HashMap<>();

    public SDKLoginResult(SDKType type) {
        this.type = type;
    }

    public SDKType getType() {
        return type;
    }

    /**
     * A repeated key replaces the earlier value; Guopan logins carry game_uin and token.
     */
    public void addAuthParam(String key, String value) {
        authParams.put(key, value);
    }

    public Map<String, String> getAuthParams() {
        return authParams;
    }

}
