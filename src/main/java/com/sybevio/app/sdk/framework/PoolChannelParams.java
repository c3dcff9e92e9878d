/*
 * Holds a channel's appId and appKey, kept in PoolProxy's sdkChannelParams.
 */
package com.sybevio.app.sdk.framework;

public class PoolChannelParams {
    public String appId, appKey;

    public void setAppId(String appId) { this.appId = appId; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
}
