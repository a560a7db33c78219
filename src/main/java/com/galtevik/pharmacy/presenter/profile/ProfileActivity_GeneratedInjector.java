/*
 * Declares how a Dagger component injects members into a ProfileActivity.
 */
package com.galtevik.pharmacy.presenter.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
