/*
 * Declares the single hook through which an AlarmServices instance receives its injected members.
 */
package com.galtevik.pharmacy.alarm;

public interface AlarmServices_GeneratedInjector {
  void injectAlarmServices(AlarmServices alarmServices);
}
