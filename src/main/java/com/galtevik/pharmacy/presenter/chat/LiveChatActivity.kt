/*
 * Hosts the live chat screen by inflating its binding through getViewBinding and, in the base
 * class's create hook, installing the binding's toolbar as the action bar.
 */
package com.galtevik.pharmacy.presenter.chat

import com.galtevik.pharmacy.base.BaseActivity
import com.galtevik.pharmacy.databinding.ActivityLiveChatBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveChatActivity : Hilt_LiveChatActivity<ActivityLiveChatBinding>() {

    override fun getViewBinding() = ActivityLiveChatBinding.inflate(layoutInflater)

    override fun initOnCreate() {

        setSupportActionBar(binding.toolbar)
    }
}
