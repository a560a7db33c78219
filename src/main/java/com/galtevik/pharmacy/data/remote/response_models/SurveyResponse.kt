/*
 * Carries a survey's questions and chat id, read from JSON, and implements Parcelable so it can be
 * passed between Android components.
 */
package com.galtevik.pharmacy.data.remote.response_models

import android.os.Parcel
import android.os.Parcelable

import com.galtevik.pharmacy.domain.model.survey.Question
import com.google.gson.annotations.SerializedName

data class SurveyResponse(
    @SerializedName("questions")
    val question: List<Question>,
    @SerializedName("chatId")
    val chatId: String
) : Parcelable {
    // Reads the question count followed by each question, then the chat id
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Question.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    ) {
    }

    /**
     * The list size is written first so the parcel constructor knows how many questions to read
     * back, and the write order here must match that constructor's read order.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(question.size)
        for (item in question) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(chatId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when unparceling; newArray returns an
     * array of the given size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<SurveyResponse> {
        override fun createFromParcel(parcel: Parcel): SurveyResponse {
            return SurveyResponse(parcel)
        }

        override fun newArray(size: Int): Array<SurveyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
