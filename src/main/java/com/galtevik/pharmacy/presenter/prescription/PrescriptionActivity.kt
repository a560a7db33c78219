/*
 * Hosts the prescription screens as a Hilt entry point that supplies its view binding and does no
 * extra setup on create.
 */
package com.galtevik.pharmacy.presenter.prescription

import com.galtevik.pharmacy.databinding.ActivityPrescriptionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrescriptionActivity : Hilt_PrescriptionActivity<ActivityPrescriptionBinding>() {

    /**
     * These string keys are defined here so other code can refer to them by name.
     */
    companion object {
        const val InsuranceType = "INSURANCE_TYPE"
        const val InsuranceCompany = "INSURANCE_COMPANY"
    }

    override fun getViewBinding(): ActivityPrescriptionBinding =
        ActivityPrescriptionBinding.inflate(layoutInflater)

    override fun initOnCreate() {

    }

}
