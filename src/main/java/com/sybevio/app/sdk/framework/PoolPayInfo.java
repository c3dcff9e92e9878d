/*
 * Public fields the game fills directly, with getters for the channel; PoolPayCreateOrder sends
 * amount as the given text, so the server judges its format.
 */
package com.sybevio.app.sdk.framework;

public class PoolPayInfo {
    public String amount, productName, roleID, roleName, roleLevel, serverName, custom;

    public String getAmount() { return amount; }
    public String getProductName() { return productName; }
    public String getRoleID() { return roleID; }
    public String getRoleName() { return roleName; }
    public String getRoleLevel() { return roleLevel; }
    public String getServerName() { return serverName; }
    public String getCustom() { return custom; }
}
