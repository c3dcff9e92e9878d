/*
 * Copies the OAID, VAID and AAID from the device-identifier SDK's callback into PoolReport's
 * static fields when the process starts.
 */
package com.sybevio.app.sdk.application;

import android.app.Application;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.sybevio.app.sdk.framework.PoolReport;

/** The Pool SDK's Application: asks the device-identifier SDK for the ids at start. */
public class PoolBaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MdidSdkHelper.InitSdk(this, true, new IIdentifierListener() {
            public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
                // A null supplier leaves the fields as they were; isSupport is ignored, so ids are
                // read whenever a supplier arrives.
                if(idSupplier != null) {
                    PoolReport.oaid = idSupplier.getOAID();
                    PoolReport.vaid = idSupplier.getVAID();
                    PoolReport.aaid = idSupplier.getAAID();
                }
            }
        });
    }
}
