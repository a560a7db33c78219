/*
 * Declares one method that receives a SurveyFragment to be injected.
 */
package com.galtevik.pharmacy.presenter.chat.survey;

public interface SurveyFragment_GeneratedInjector {
  void injectSurveyFragment(SurveyFragment surveyFragment);
}
