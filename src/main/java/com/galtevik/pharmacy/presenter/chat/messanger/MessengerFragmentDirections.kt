/*
 * Builds the navigation action from the messenger screen to the survey screen, carrying one
 * SurveyResponse under the "survey" argument key. The constructor and the action class are
 * private, so callers get the action only through the companion factory.
 */
package com.galtevik.pharmacy.presenter.chat.messanger

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.data.remote.response_models.SurveyResponse
import java.io.Serializable

class MessengerFragmentDirections private constructor() {
  private data class ActionMessangerFragmentToSurveyFragment(
    val survey: SurveyResponse
  ) : NavDirections {
    override val actionId: Int = R.id.action_messangerFragment_to_surveyFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments. Parcelable is checked before
        // Serializable, so a type implementing both is stored as a parcel. A type implementing
        // neither throws UnsupportedOperationException when the arguments are read, not when the
        // action is created.
        val result = Bundle()
        if(Parcelable::class.java.isAssignableFrom(SurveyResponse::class.java)) {
          result.putParcelable("survey", this.survey as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(SurveyResponse::class.java)) {
          result.putSerializable("survey", this.survey as Serializable)
        } else {
          throw UnsupportedOperationException(SurveyResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionMessangerFragmentToSurveyFragment(survey: SurveyResponse): NavDirections =
        ActionMessangerFragmentToSurveyFragment(survey)
  }
}
