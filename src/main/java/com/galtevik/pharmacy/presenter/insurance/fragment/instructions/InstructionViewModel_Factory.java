/*
 * Supplies Dagger with InstructionViewModel objects that need no dependencies. create returns one
 * shared factory, and each get or newInstance call builds a fresh view model.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.instructions;

import dagger.internal.Factory;

public final class InstructionViewModel_Factory implements Factory<InstructionViewModel> {
  @Override
  public InstructionViewModel get() {
    return newInstance();
  }

  public static InstructionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstructionViewModel newInstance() {
    return new InstructionViewModel();
  }

  /**
   * INSTANCE is built once, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final InstructionViewModel_Factory INSTANCE = new InstructionViewModel_Factory();
  }
}
