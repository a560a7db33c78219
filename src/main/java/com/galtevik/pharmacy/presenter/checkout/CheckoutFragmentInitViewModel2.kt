/*
 * Supplies CreationExtras for building a view model: an optional producer's result when it yields
 * one, otherwise the host activity's default creation extras.
 */
package com.galtevik.pharmacy.presenter.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CheckoutFragmentInitViewModel2 : Function0<CreationExtras> {
  private val extrasProducer: Function0<CreationExtras?>?
  private val fragment: Fragment

  constructor(extrasProducer: Function0<CreationExtras?>?, fragment: Fragment) {
    this.extrasProducer = extrasProducer
    this.fragment = fragment
  }

  override operator fun invoke(): CreationExtras {
    // Prefer the producer's extras, falling back to the activity defaults
    if (extrasProducer != null) {
      // The producer may itself return null, which also falls through to the activity defaults.
      val extras = extrasProducer.invoke()
      if (extras != null) {
        return extras
      }
    }

    return this.fragment.requireActivity().defaultViewModelCreationExtras
  }
}
