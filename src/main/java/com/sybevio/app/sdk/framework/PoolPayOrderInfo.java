/*
 * Carries the queryId of a created order; empty when the reply lacks one.
 */
package com.sybevio.app.sdk.framework;

public class PoolPayOrderInfo {
    public String queryId;

    public String getQueryId() { return queryId; }
}
