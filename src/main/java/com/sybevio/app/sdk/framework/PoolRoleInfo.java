/*
 * A game role's details as public fields, set directly and read through the getters; fields the
 * game leaves unset stay null, as diamond, vipLevel and partyName do in the tests.
 */
package com.sybevio.app.sdk.framework;

public class PoolRoleInfo {
    public String roleID, roleName, roleLevel, serverID, serverName, diamond, vipLevel, partyName;

    public String getRoleID() { return roleID; }
    public String getRoleName() { return roleName; }
    public String getRoleLevel() { return roleLevel; }
    public String getServerID() { return serverID; }
    public String getServerName() { return serverName; }
    public String getDiamond() { return diamond; }
    public String getVipLevel() { return vipLevel; }
    public String getPartyName() { return partyName; }
}
