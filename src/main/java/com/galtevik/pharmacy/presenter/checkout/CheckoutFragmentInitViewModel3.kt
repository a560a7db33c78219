/*
 * Returns the host activity's default ViewModelProvider.Factory for creating view models;
 * requireActivity throws IllegalStateException if the fragment is not attached when invoked.
 */
package com.galtevik.pharmacy.presenter.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CheckoutFragmentInitViewModel3 : Function0<ViewModelProvider.Factory> {
  private val fragment: Fragment

  constructor(fragment: Fragment) {
    this.fragment = fragment
  }

  override operator fun invoke(): ViewModelProvider.Factory {
    val factory = this.fragment.requireActivity().defaultViewModelProviderFactory
    return factory
  }
}
