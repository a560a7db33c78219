/*
 * Supplies SurveyViewModel objects to Dagger. Each get call reads a SubmitReviewUseCase from the
 * stored provider and passes it to the constructor through newInstance.
 */
package com.galtevik.pharmacy.presenter.chat.survey;

import com.galtevik.pharmacy.domain.usecase.chat.SubmitReviewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyViewModel_Factory implements Factory<SurveyViewModel> {
  private final Provider<SubmitReviewUseCase> submitReviewUseCaseProvider;

  public SurveyViewModel_Factory(Provider<SubmitReviewUseCase> submitReviewUseCaseProvider) {
    this.submitReviewUseCaseProvider = submitReviewUseCaseProvider;
  }

  @Override
  public SurveyViewModel get() {
    // A new view model is built per call, with no caching in the factory.
    return newInstance(submitReviewUseCaseProvider.get());
  }

  public static SurveyViewModel_Factory create(
      Provider<SubmitReviewUseCase> submitReviewUseCaseProvider) {
    return new SurveyViewModel_Factory(submitReviewUseCaseProvider);
  }

  /**
   * Accepts an already obtained use case instead of a provider.
   */
  public static SurveyViewModel newInstance(SubmitReviewUseCase submitReviewUseCase) {
    return new SurveyViewModel(submitReviewUseCase);
  }
}
