/*
 * Turns a reminder task into system alarms that broadcast to AlarmReceiver, choosing the alarm
 * style from the reminder type. Each schedule call first starts AlarmServices, then builds one
 * PendingIntent per trigger time through getAlarmIntent. Each PendingIntent is keyed by its
 * trigger time, so alarms of the same reminder do not replace one another. One-off types use
 * setAlarmClock so they fire exactly, and the daily type uses an inexact repeating alarm.
 */
package com.galtevik.pharmacy.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.galtevik.pharmacy.common.utils.updateTime
import com.galtevik.pharmacy.data.model.ReminderTask
import com.galtevik.pharmacy.presenter.reminder.ReminderType
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

class AlarmSchedulerModel @Inject constructor(
    private val context: Context
) : AlarmScheduler {

    override fun schedule(item: ReminderTask) {
        // The safe cast leaves alarmManager null if no AlarmManager comes back, and then every set
        // call below is skipped.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        context.startService(Intent(context, AlarmServices::class.java))

        when (item.reminder.reminderType) {
            ReminderType.TODAY -> {
                item.times.forEach {
                    // it.time is a Date, and its epoch millis, narrowed to Int, become the request
                    // code that tells this alarm apart.
                    val pendingIntent = getAlarmIntent(it.time.time.toInt(), item.reminder.id)
                    val time = Calendar.getInstance().apply {
                        time = it.time
                        timeZone = TimeZone.getDefault()
                    }
                    alarmManager?.setAlarmClock(
                        AlarmManager.AlarmClockInfo(
                            time.timeInMillis, pendingIntent
                        ), pendingIntent
                    )
                    Timber.v("time alarm :%s", time.timeInMillis)
                }
            }

            ReminderType.DAILY -> {
                item.times.forEach {
                    val pendingIntent = getAlarmIntent(it.time.time.toInt(), item.reminder.id)
                    // The system may shift each daily firing to batch alarms. Because the first
                    // trigger is the stored time itself, a time that has already passed fires soon
                    // after scheduling.
                    alarmManager?.setInexactRepeating(
                        AlarmManager.RTC_WAKEUP,
                        it.time.time,
                        AlarmManager.INTERVAL_DAY,
                        pendingIntent
                    )
                }
            }

            ReminderType.RANGE, ReminderType.DIFF_DAYS -> {
                // Each day is paired with each time of day through updateTime, so two days with
                // three times give six separate alarms.
                item.days.forEach { day ->
                    item.times.forEach { time ->
                        val timestamp = updateTime(day.time, time.time)
                        val pendingIntent = getAlarmIntent(timestamp.time.toInt(), item.reminder.id)
                        alarmManager?.setAlarmClock(
                            AlarmManager.AlarmClockInfo(
                                timestamp.time,
                                pendingIntent
                            ), pendingIntent
                        )
                    }
                }
            }

            else -> {}
        }
    }

    override fun cancel(item: ReminderTask) {
        TODO("Not yet implemented")
    }

    // The request code is taken from the trigger time and the intent data from the reminder id so
    // each alarm keeps its own PendingIntent
    private fun getAlarmIntent(id: Int, reminderId: Int): PendingIntent {

        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtra("REMINDER_ID", reminderId)
        alarmIntent.data = Uri.fromParts("reminder", reminderId.toString(), null)
        // From API 31 a mutability flag is required, so FLAG_IMMUTABLE is added there.
        // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent instead of keeping
        // the old ones.
        val flag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
        // Android matches existing PendingIntents on the request code and the intent's data and
        // component, and ignores extras, so REMINDER_ID alone would not keep two alarms apart.
        return PendingIntent.getBroadcast(context, id, alarmIntent, flag)
    }


}
