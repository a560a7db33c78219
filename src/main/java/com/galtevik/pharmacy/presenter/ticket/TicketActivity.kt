/*
 * Hosts the ticket screens, inflating its layout through ActivityTicketBinding, and adds no setup
 * of its own because initOnCreate is empty.
 */
package com.galtevik.pharmacy.presenter.ticket

import com.galtevik.pharmacy.base.BaseActivity
import com.galtevik.pharmacy.databinding.ActivityTicketBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketActivity: Hilt_TicketActivity<ActivityTicketBinding>() {

    override fun getViewBinding(): ActivityTicketBinding {
        return ActivityTicketBinding.inflate(layoutInflater)
    }

    override fun initOnCreate() {
    }
}
