/*
 * Declares the method Hilt calls to inject dependencies into an InstructionsFragment.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.instructions;

public interface InstructionsFragment_GeneratedInjector {
  void injectInstructionsFragment(InstructionsFragment instructionsFragment);
}
