/*
 * Turns dates into strings in fixed server and display patterns, and trims dates to day precision.
 * All formatting goes through the private format helper, and reset underlies today and updateTime.
 */
package com.galtevik.pharmacy.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Dates sent to the server always use English digits; dates shown to the user follow the app
// language.
private const val SERVER_DATE = "yyyy-MM-dd"
private const val SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
private const val VIEW_DATE = "dd MMM yyyy"
/**
 * Twelve-hour clock with a marker, e.g. "02:05 PM" under an English locale.
 */
private const val VIEW_TIME = "hh:mm a"

/**
 * A new SimpleDateFormat is made on each call because the class isn't thread-safe; the device's
 * default time zone applies to every pattern.
 */
private fun Date.format(pattern: String, locale: Locale): String = SimpleDateFormat(pattern, locale).format(this)

fun Date.formatToServerDateDefaults(): String = format(SERVER_DATE, Locale.ENGLISH)

@JvmName("formatToServerDateDefaultsOf")
fun formatToServerDateDefaults(date: Date): String = date.formatToServerDateDefaults()

fun formatToServerDateTimeDefaults(date: Date): String = date.format(SERVER_DATE_TIME, Locale.ENGLISH)

fun Date.formatToViewDateDefaults(): String = format(VIEW_DATE, Locale.getDefault())

@JvmName("formatToViewDateDefaultsOf")
fun formatToViewDateDefaults(date: Date): String = date.formatToViewDateDefaults()

fun Date.formatToViewMinutewithAM(): String = format(VIEW_TIME, Locale.getDefault())

@JvmName("formatToViewMinutewithAMOf")
fun formatToViewMinutewithAM(date: Date): String = date.formatToViewMinutewithAM()

/**
 * The same day at 00:00:00.000, so dates of one day compare equal.
 */
fun Date.reset(): Date = Calendar.getInstance().apply {
    // The default time zone decides where the day starts, so the result is local midnight.
    time = this@reset
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time

/**
 * The start of date's day: any later moment of that day is after it.
 */
fun today(date: Date): Date? = date.reset()

/**
 * The day of [day] at the hour and minute of [time].
 */
fun updateTime(day: Date, time: Date): Date {
    val clock = Calendar.getInstance().apply { this.time = time }
    return Calendar.getInstance().apply {
        // Only the hour and minute come from time; seconds and milliseconds stay zero. For
        // example, day D at 10:00 with time 14:30:45 gives D at 14:30:00.000.
        this.time = day.reset()
        set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, clock.get(Calendar.MINUTE))
    }.time
}
