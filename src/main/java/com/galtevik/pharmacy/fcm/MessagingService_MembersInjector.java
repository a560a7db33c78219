/*
 * Fills the updateFcmUseCase field of a MessagingService passed in by the caller. injectMembers
 * pulls an UpdateFcmUseCase from a held Provider and hands it to the static setter, which writes
 * the field.
 */
package com.galtevik.pharmacy.fcm;

import com.galtevik.pharmacy.domain.usecase.app.UpdateFcmUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<UpdateFcmUseCase> updateFcmUseCaseProvider;

  public MessagingService_MembersInjector(Provider<UpdateFcmUseCase> updateFcmUseCaseProvider) {
    this.updateFcmUseCaseProvider = updateFcmUseCaseProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<UpdateFcmUseCase> updateFcmUseCaseProvider) {
    return new MessagingService_MembersInjector(updateFcmUseCaseProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    injectUpdateFcmUseCase(instance, updateFcmUseCaseProvider.get());
  }

  public static void injectUpdateFcmUseCase(MessagingService instance,
      UpdateFcmUseCase updateFcmUseCase) {
    // This is a direct field write, so the field must stay accessible from this package. The
    // service object must already exist when it is passed in.
    instance.updateFcmUseCase = updateFcmUseCase;
  }
}
