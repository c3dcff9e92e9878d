package com.sybevio.app.sdk.framework;

/** A channel login; other is the Pool server's real-name bracket once the login is checked. */
public class PoolLoginInfo {
    public String openId, token, timestamp, custom, userName, other;

    public void setOpenId(String openId) { this.openId = openId; }
    public void setToken(String token) { this.token = token; }
    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
    public void setCustom(String custom) { this.custom = custom; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getOther() { return other; }
}
