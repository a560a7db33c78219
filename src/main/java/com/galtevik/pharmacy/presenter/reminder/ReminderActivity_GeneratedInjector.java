/*
 * Declares how a Dagger component injects members into a ReminderActivity.
 */
package com.galtevik.pharmacy.presenter.reminder;

public interface ReminderActivity_GeneratedInjector {
  void injectReminderActivity(ReminderActivity reminderActivity);
}
