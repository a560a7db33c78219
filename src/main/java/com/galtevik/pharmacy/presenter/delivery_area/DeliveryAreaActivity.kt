/*
 * Screen for the delivery area, whose view comes from inflating its layout binding with the
 * activity's own layout inflater.
 */
package com.galtevik.pharmacy.presenter.delivery_area

import com.galtevik.pharmacy.base.BaseActivity
import com.galtevik.pharmacy.databinding.ActivityDeliveryAreaBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects dependencies into this activity through the Hilt_ parent class.
 */
@AndroidEntryPoint
class DeliveryAreaActivity : Hilt_DeliveryAreaActivity<ActivityDeliveryAreaBinding>(){

    override fun getViewBinding(): ActivityDeliveryAreaBinding {
        return ActivityDeliveryAreaBinding.inflate(layoutInflater)
    }

    override fun initOnCreate() {

    }
}
