package com.sybevio.app.sdk.application;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.sybevio.app.sdk.framework.PoolReport;

/**
 * Receives device identifiers and stores them in PoolReport's static fields.
 */
class PoolBaseApplication$1 implements IIdentifierListener {
   final PoolBaseApplication outer;

   PoolBaseApplication$1(PoolBaseApplication outer) {
      this.outer = outer;
   }

   public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
      // isSupport is not checked. A null idSupplier leaves the earlier values in place.
      if(idSupplier != null) {
         PoolReport.oaid = idSupplier.getOAID();
         PoolReport.vaid = idSupplier.getVAID();
         PoolReport.aaid = idSupplier.getAAID();
      }
   }
}
