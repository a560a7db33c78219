/*
 * Holds one survey question that Gson reads from JSON, plus an answer field with no JSON name, and
 * lets it be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: type, id, active flag, text, rating,
 * answer. Reordering one side without the other shifts every later read.
 */
package com.galtevik.pharmacy.domain.model.survey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("answerType")
    var answerType: QuestionType,

    @SerializedName("_id")
    var id: String ,


    @SerializedName("isActive")
    var isActive: Boolean? = false,

    @SerializedName("question")
    var question: String? = "",

    @SerializedName("ratingCount")
    var ratingCount: Double? = 0.0,

    var answer: String? = null
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. A null id makes the !! throw.
     * isActive and ratingCount come back null when their leading presence int is 0.
     */
    constructor(parcel: Parcel) : this(
        QuestionType.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        answerType.writeToParcel(parcel, flags)
        parcel.writeString(id)
        // nullable values are written as a presence flag followed by the value
        val active = isActive
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For isActive = true the parcel holds 1 then 1. For null it holds a single 0, and the
            // reader then skips the value read.
            parcel.writeInt(if (active) 1 else 0)
        }
        parcel.writeString(question)
        val rating = ratingCount
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rating)
        }
        parcel.writeString(answer)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }

}
