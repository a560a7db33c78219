/*
 * Hilt entry-point activity that supplies an ActivityAddressBinding, inflated with its own layout
 * inflater, as the binding type its generic base takes.
 */
package com.galtevik.pharmacy.presenter.address.activity

import com.galtevik.pharmacy.databinding.ActivityAddressBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressActivity : Hilt_AddressActivity<ActivityAddressBinding>() {

    override fun getViewBinding() = ActivityAddressBinding.inflate(layoutInflater)

    override fun initOnCreate() {

    }

}
