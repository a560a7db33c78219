/*
 * Hosts the reminder screen, which AlarmActivity opens when its close button is pressed while it
 * is the task root; onCreate only inflates the binding and sets it as the content.
 */
package com.galtevik.pharmacy.presenter.reminder

import android.os.Bundle
import com.galtevik.pharmacy.databinding.ActivityReminderBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReminderActivity : Hilt_ReminderActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReminderBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
