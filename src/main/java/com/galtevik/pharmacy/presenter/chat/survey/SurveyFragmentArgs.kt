/*
 * Moves the single required survey argument into and out of a Bundle or a SavedStateHandle, always
 * under the key "survey". The two writers store it as Parcelable if the SurveyResponse class
 * implements Parcelable, otherwise as Serializable, and otherwise throw. The two readers accept
 * either form and throw IllegalArgumentException when the key is absent or holds null. Readers and
 * writers therefore have to agree on that exact key for a round trip to work.
 */
package com.galtevik.pharmacy.presenter.chat.survey

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtevik.pharmacy.data.remote.response_models.SurveyResponse
import java.io.Serializable

data class SurveyFragmentArgs(
    val survey: SurveyResponse
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the class, not on the instance, and Parcelable is tried first. A
        // SurveyResponse that implements both interfaces is therefore always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SurveyResponse::class.java)) {
            result.putParcelable("survey", this.survey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SurveyResponse::class.java)) {
            result.putSerializable("survey", this.survey as Serializable)
        } else {
            throw UnsupportedOperationException(SurveyResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SurveyResponse::class.java)) {
            // This mirrors toBundle with the same type order, so a handle built here can be read
            // back by fromSavedStateHandle.
            result.set("survey", this.survey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SurveyResponse::class.java)) {
            result.set("survey", this.survey as Serializable)
        } else {
            throw UnsupportedOperationException(SurveyResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurveyFragmentArgs {
            // The fragment's class loader is set on the Bundle so that it can resolve the app's
            // SurveyResponse class when it unpacks the stored value.
            bundle.classLoader = SurveyFragmentArgs::class.java.classLoader
            val __survey : SurveyResponse?
            if (bundle.containsKey("survey")) {
                if (Parcelable::class.java.isAssignableFrom(SurveyResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(SurveyResponse::class.java)) {
                    // bundle.get returns the value however it was stored, so a single cast handles
                    // both the Parcelable and the Serializable form.
                    __survey = bundle.get("survey") as SurveyResponse?
                } else {
                    throw UnsupportedOperationException(SurveyResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just like a missing key, so
                // survey on the result is never null.
                if (__survey == null) {
                    throw IllegalArgumentException("Argument \"survey\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a Bundle without "survey" cannot produce
                // args.
                throw IllegalArgumentException("Required argument \"survey\" is missing and does not have an android:defaultValue")
            }
            return SurveyFragmentArgs(__survey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SurveyFragmentArgs {
            val __survey : SurveyResponse?
            if (savedStateHandle.contains("survey")) {
                if (Parcelable::class.java.isAssignableFrom(SurveyResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(SurveyResponse::class.java)) {
                    // contains was checked first, so a null here means an explicit null was
                    // stored, and the check below rejects it.
                    __survey = savedStateHandle.get<SurveyResponse?>("survey")
                } else {
                    throw UnsupportedOperationException(SurveyResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__survey == null) {
                    throw IllegalArgumentException("Argument \"survey\" is marked as non-null but was passed a null value")
                }
            } else {
                // A handle without the key fails the same way as a Bundle without it.
                throw IllegalArgumentException("Required argument \"survey\" is missing and does not have an android:defaultValue")
            }
            return SurveyFragmentArgs(__survey)
        }
    }
}
