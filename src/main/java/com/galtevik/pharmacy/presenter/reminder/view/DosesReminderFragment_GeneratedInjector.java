/*
 * Declares how a Dagger component injects members into a DosesReminderFragment.
 */
package com.galtevik.pharmacy.presenter.reminder.view;

public interface DosesReminderFragment_GeneratedInjector {
  void injectDosesReminderFragment(DosesReminderFragment dosesReminderFragment);
}
