// Stand-in for the device-identifier SDK (a device): answers with this device's ids, made once.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.UUID;

public class MdidSdkHelper {
    private static final String DEVICE = UUID.randomUUID().toString();

    public static void InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(true, new IdSupplier() {
            public String getOAID() { return "oaid-" + DEVICE; }
            public String getVAID() { return "vaid-" + DEVICE; }
            public String getAAID() { return "aaid-" + DEVICE; }
        });
    }
}
