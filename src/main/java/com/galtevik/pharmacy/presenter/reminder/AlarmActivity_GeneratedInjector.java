/*
 * Declares how a Dagger component injects members into an AlarmActivity.
 */
package com.galtevik.pharmacy.presenter.reminder;

public interface AlarmActivity_GeneratedInjector {
  void injectAlarmActivity(AlarmActivity alarmActivity);
}
