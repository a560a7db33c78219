/*
 * Handles a fired reminder alarm. It reads the reminder id from the broadcast, posts a dose
 * notification whose tap opens the alarm screen, and also launches that screen at once with the
 * same id.
 */
package com.galtevik.pharmacy.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.fcm.NotificationUtil
import com.galtevik.pharmacy.presenter.reminder.AlarmActivity
import timber.log.Timber

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // Falls back to -1 when the extra is absent, and is null only when no intent is delivered.
        val id = intent?.getIntExtra("REMINDER_ID", -1)
        Timber.v("Alarm triggered: $id")

        val alarmIntent = Intent(context, AlarmActivity::class.java)
        // A receiver context has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        alarmIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        alarmIntent.putExtra("REMINDER_ID", id)
        NotificationUtil.notifyWithText(
            context,
            context.getString(R.string.dose_reminder),
            context.getString(R.string.check_your_dose),
            alarmIntent,
            R.drawable.ic_reminder_medicin
        )
        context.startActivity(alarmIntent)
    }
}
