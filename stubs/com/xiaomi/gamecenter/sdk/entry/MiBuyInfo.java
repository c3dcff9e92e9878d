// Stand-in for the Xiaomi game SDK.
package com.xiaomi.gamecenter.sdk.entry;

import android.os.Bundle;

public class MiBuyInfo {
    private int amount;
    private String cpOrderId, cpUserInfo, purchaseName;
    private Bundle extraInfo;

    public void setAmount(int amount) { this.amount = amount; }
    public void setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; }
    public void setCpUserInfo(String cpUserInfo) { this.cpUserInfo = cpUserInfo; }
    public void setPurchaseName(String purchaseName) { this.purchaseName = purchaseName; }
    public void setExtraInfo(Bundle extraInfo) { this.extraInfo = extraInfo; }

    @Override
    public String toString() {
        return String.join(" ", cpOrderId, cpUserInfo, "" + amount, purchaseName);
    }
}
