/*
 * Declares how a Dagger component injects members into a CreateReminderFragment.
 */
package com.galtevik.pharmacy.presenter.reminder.create;

public interface CreateReminderFragment_GeneratedInjector {
  void injectCreateReminderFragment(CreateReminderFragment createReminderFragment);
}
