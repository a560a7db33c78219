/*
 * Interface a component implements to inject members into PrescriptionActivity instances.
 */
package com.galtevik.pharmacy.presenter.prescription;

public interface PrescriptionActivity_GeneratedInjector {
  void injectPrescriptionActivity(PrescriptionActivity prescriptionActivity);
}
