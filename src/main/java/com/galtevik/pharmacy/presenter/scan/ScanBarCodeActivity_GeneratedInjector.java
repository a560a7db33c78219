/*
 * Declares the one method, injectScanBarCodeActivity, that receives the activity for injection.
 */
package com.galtevik.pharmacy.presenter.scan;

public interface ScanBarCodeActivity_GeneratedInjector {
  void injectScanBarCodeActivity(ScanBarCodeActivity scanBarCodeActivity);
}
