/*
 * Interface a component implements to inject members into CreateNewPrescriptionFragment instances.
 */
package com.galtevik.pharmacy.presenter.prescription;

public interface CreateNewPrescriptionFragment_GeneratedInjector {
  void injectCreateNewPrescriptionFragment(CreateNewPrescriptionFragment createNewPrescriptionFragment);
}
