/*
 * Interface a component implements to inject members into DialogMyInsuranceFragment instances.
 */
package com.galtevik.pharmacy.presenter.prescription.dialog;

public interface DialogMyInsuranceFragment_GeneratedInjector {
  void injectDialogMyInsuranceFragment(DialogMyInsuranceFragment dialogMyInsuranceFragment);
}
