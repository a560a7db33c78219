/*
 * Hilt entry-point activity whose view binding is an ActivityCreateAddressBinding, inflated with
 * its own layout inflater and matching its generic base's type parameter.
 */
package com.galtevik.pharmacy.presenter.address.activity

import com.galtevik.pharmacy.databinding.ActivityCreateAddressBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateAddressActivity : Hilt_CreateAddressActivity<ActivityCreateAddressBinding>() {

    override fun getViewBinding() = ActivityCreateAddressBinding.inflate(layoutInflater)

    override fun initOnCreate() {

    }

}
