/*
 * Tests the medicine reminder screens under Robolectric, with the reminder database, alarm
 * manager, notification manager and media player all observed through Robolectric shadows. Most
 * tests either seed reminders straight into the DAO or fill the create form through its dialogs.
 * They then wait on the reminder list, the toast or the scheduled alarms, and check what was
 * stored or started. The last test schedules and fires an alarm itself, then drives the
 * notification and the AlarmActivity it opens.
 */
package com.galtevik.pharmacy.reminder

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.Notification
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.StartTest
import com.galtevik.pharmacy.TestServer
import com.galtevik.pharmacy.alarm.AlarmSchedulerModel
import com.galtevik.pharmacy.alarm.AlarmServices
import com.galtevik.pharmacy.common.custom_view.InputView
import com.galtevik.pharmacy.common.utils.formatToViewDateDefaults
import com.galtevik.pharmacy.common.utils.reset
import com.galtevik.pharmacy.data.model.Day
import com.galtevik.pharmacy.data.model.Reminder
import com.galtevik.pharmacy.data.model.ReminderTask
import com.galtevik.pharmacy.data.model.Time
import com.galtevik.pharmacy.di.LocalDataSourceModule
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.reminder.AlarmActivity
import com.galtevik.pharmacy.presenter.reminder.ReminderActivity
import com.galtevik.pharmacy.presenter.reminder.ReminderType
import com.galtevik.pharmacy.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** Medicine reminders: the day's list, creating one with its alarm, and the alarm ringing. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Reading the server property before any test of the class runs its getter, so the
            // stub server exists before the app sends requests.
            TestServer.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    /**
     * A database and DAO obtained through LocalDataSourceModule on every access of this property.
     */
    private val dao get() = LocalDataSourceModule().provideDataBase(app).reminderDao()

    /**
     * Runs the suspending DAO calls in runBlocking, inserting the reminder under the given id, one
     * day when given and one time, then returns the whole task read back.
     */
    private fun seed(id: Int, title: String, type: ReminderType, day: Date?, time: Date): ReminderTask = runBlocking {
        // Holds one DAO for the whole block instead of going through the getter on each call.
        val dao = dao
        dao.addReminder(Reminder(title, "after lunch", 2, type, id))
        // Daily reminders are seeded with no day, as the Iron reminder in the listing test is.
        if (day != null) dao.addDays(listOf(Day(reminderId = id, time = day)))
        dao.addTimes(listOf(Time(reminderId = id, time = time)))
        dao.getReminderById(id)
    }

    /** ReminderActivity as the More tab's entry opens it (goTo: a plain intent). */
    private fun openReminders(): ReminderActivity =
        Robolectric.buildActivity(ReminderActivity::class.java, Intent(app, ReminderActivity::class.java)).setup().get()

    /** The reminders screen with its create-reminder form open. */
    private fun openCreateReminder(): ReminderActivity = openReminders().also { screen ->
        screen.findViewById<View>(R.id.btn_create_reminder).performClick()
        // The create button appearing marks the form as open.
        waitUntil { screen.findViewById<View>(R.id.btn_create) != null }
    }

    /** Adds a reminder time through the form's time picker. */
    private fun addTime(screen: ReminderActivity, hour: Int, minute: Int) {
        screen.findViewById<View>(R.id.btn_add_time).performClick()
        // The dialog the add-time click just opened is the latest one, and its positive button
        // confirms the updated time.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, which the tests wait for
     * first.
     */
    private fun titles(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    /**
     * Collects the text of every TextView under a view, depth first, so an error inside an
     * InputView is found without knowing its child ids.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun moreTabOpensTodaysRemindersAndTicksOneOff() {
        seed(11, "Vitamin D", ReminderType.TODAY, Date().reset(), Date())
        // MainActivity is started with the intent returned by the splash run.
        val main = Robolectric.buildActivity(MainActivity::class.java, StartTest.runSplash()).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more_dest
        waitUntil { main.findViewById<View>(R.id.does_reminder_btn) != null }
        // Granted before the click, after which the test expects ReminderActivity to be started.
        ShadowSettings.setCanDrawOverlays(true)
        main.findViewById<View>(R.id.does_reminder_btn).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ReminderActivity::class.java.name, next.component?.className)

        val screen = Robolectric.buildActivity(ReminderActivity::class.java, next).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rec_reminders)
        waitUntil { list.childCount == 1 }
        assertEquals(listOf("Vitamin D"), titles(list))
        list.getChildAt(0).findViewById<View>(R.id.btn_checked).performClick()
        // Passes once ticking the row has set the reminder's stored status to true.
        waitUntil { runBlocking { dao.getReminderById(11).reminder.status } }
    }

    @Test
    fun dailyReminderListsEveryDayAndTodaysOnlyToday() {
        seed(21, "Vitamin D", ReminderType.TODAY, Date().reset(), Date())
        seed(22, "Iron", ReminderType.DAILY, null, Date())
        val screen = openReminders()
        val list = screen.findViewById<RecyclerView>(R.id.rec_reminders)
        waitUntil { list.childCount == 2 }
        // Selecting item 1 of the calendar row leaves only the daily reminder, as the one seeded
        // for today's day drops out.
        screen.findViewById<com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar>(R.id.date_calender).select(1)
        waitUntil { list.childCount == 1 }
        assertEquals(listOf("Iron"), titles(list))
    }

    @Test
    fun createReminderSavesItAndSchedulesItsAlarm() {
        // Exact alarms are allowed before the form schedules one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val screen = openCreateReminder()
        screen.findViewById<InputView>(R.id.cin_title).inputFiled.setText("Vitamin D")
        screen.findViewById<InputView>(R.id.cin_note).inputFiled.setText("after lunch")
        // 23:59 keeps the alarm later on the same day, so the expected trigger is today at
        // 23:59:00.000.
        addTime(screen, 23, 59)
        screen.findViewById<View>(R.id.btn_create).performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.alem_create_message) }
        val at = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        assertEquals(at.timeInMillis, alarms.scheduledAlarms.single().triggerAtTime)
        val service = shadowOf(app).nextStartedService
        assertEquals(AlarmServices::class.java.name, service.component?.className)
        // With its alarms set, the service leaves the foreground and stops.
        assertTrue(shadowOf(Robolectric.buildService(AlarmServices::class.java, service).create().startCommand(0, 1).get()).isStoppedBySelf)
        waitUntil { screen.findViewById<RecyclerView>(R.id.rec_reminders)?.childCount == 1 }
        assertEquals(listOf("Vitamin D"), titles(screen.findViewById(R.id.rec_reminders)))
    }

    @Test
    fun aSpecifiedPeriodReminderRingsOnEachDayOfItsDuration() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val screen = openCreateReminder()
        // The repetition dialog's range option reveals the duration and start-date inputs.
        screen.findViewById<View>(R.id.btn_repetition).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_range).performClick()
        waitUntil { screen.findViewById<View>(R.id.cin_duration).isShown }
        screen.findViewById<InputView>(R.id.cin_title).inputFiled.setText("Antibiotic")
        screen.findViewById<InputView>(R.id.cin_duration).inputFiled.setText("3")
        screen.findViewById<View>(R.id.btn_start_from).performClick() // today, the first day offered
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { screen.findViewById<TextView>(R.id.btn_start_from).text == Date().formatToViewDateDefaults() }
        addTime(screen, 23, 59)
        screen.findViewById<View>(R.id.btn_create).performClick()

        // A duration of 3 from today at 23:59 gives three alarms: today, today plus one day and
        // today plus two days.
        waitUntil { alarms.scheduledAlarms.size == 3 }
        val days = (0..2).map { Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, it); set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis }
        // Sorted because only the set of trigger times is checked, not the order they were
        // scheduled in.
        assertEquals(days, alarms.scheduledAlarms.map { it.triggerAtTime }.sorted())
        assertEquals(3, runBlocking { dao.getAllReminder() }.single { it.reminder.title == "Antibiotic" }.days.size)
    }

    @Test
    fun createWithoutTitleOrTimesShowsTheirErrors() {
        val screen = openCreateReminder()
        // Pressed with no title and no times, so both errors are expected at once and no alarm is
        // set.
        screen.findViewById<View>(R.id.btn_create).performClick()
        assertTrue(texts(screen.findViewById(R.id.cin_title)).contains(screen.getString(R.string.required)))
        assertEquals(screen.getString(R.string.add_times_error), ShadowToast.getTextOfLatestToast())
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun alarmFiresNotifiesAndShowsTheReminder() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Every media source is given default info, so the player can load whatever the alarm
        // plays.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // As on a device, a player call in the wrong state throws.
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        // Due one minute from now; it is scheduled through AlarmSchedulerModel, then the single
        // scheduled alarm is fired by hand.
        val task = seed(31, "Vitamin D", ReminderType.TODAY, Date().reset(), Date(Date().time + 60_000))
        AlarmSchedulerModel(app).schedule(task)
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        waitUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.dose_reminder), posted.extras.getString(Notification.EXTRA_TITLE))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AlarmActivity::class.java.name, started.component?.className)
        assertEquals(31, started.getIntExtra("REMINDER_ID", 0))
        // Null here shows the firing started exactly one activity.
        assertNull(shadowOf(app).nextStartedActivity)

        val screen = Robolectric.buildActivity(AlarmActivity::class.java, started).setup()
        val alarm = screen.get()
        waitUntil { alarm.findViewById<TextView>(R.id.title).text == "Vitamin D" }
        // Left and come back to, the screen plays the alarm again.
        screen.pause().resume()
        assertEquals("after lunch", alarm.findViewById<TextView>(R.id.note).text)
        alarm.findViewById<View>(R.id.close_btn).performClick()
        // Closing finishes the alarm screen.
        assertTrue(alarm.isFinishing)
    }
}
