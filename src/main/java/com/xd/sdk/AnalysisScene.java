package com.xd.sdk;

/**
 * The game scenes in which role data is uploaded.
 */
public enum AnalysisScene {
    ROLE_REGIST, ROLE_LOGIN, ROLE_LEVEL_UP, EXIT_GAME;

    /**
     * The key is the constant's name, so renaming a constant changes the key.
     */
    public String getKey() {
        return name();
    }
}
