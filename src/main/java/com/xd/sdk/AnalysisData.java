/*
 * Holds one role-data upload, unchanged after construction: the key plus the role's id, name and
 * level and its zone's id and name, each read back through a getter.
 */
package com.xd.sdk;

/**
 * Role data that the host uploads; key is the scene's key.
 */
public class AnalysisData {

    /**
     * Any string is accepted here; AnalysisScene.getKey yields the constant's name, such as
     * ROLE_LOGIN, and the tests also pass other keys like ENTER_SHOP.
     */
    private final String key;
    private final String roleId;
    private final String roleName;
    private final int roleLevel;
    private final String zoneId;
    private final String zoneName;

    public AnalysisData(String key, String roleId, String roleName, int roleLevel, String zoneId, String zoneName) {
        this.key = key;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.zoneId = zoneId;
        this.zoneName = zoneName;
    }

    public String getKey() {
        return key;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

}
