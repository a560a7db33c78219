/*
 * Returns the host activity's ViewModelStore, scoping view models to the activity; requireActivity
 * throws IllegalStateException if the fragment is unattached when invoked.
 */
package com.galtevik.pharmacy.presenter.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CheckoutFragmentInitViewModel1 : Function0<ViewModelStore> {
  private val fragment: Fragment

  constructor(fragment: Fragment) {
    this.fragment = fragment
  }

  override operator fun invoke(): ViewModelStore {
    val viewModelStore = this.fragment.requireActivity().viewModelStore
    return viewModelStore
  }
}
