/*
 * Lists the three answer kinds a survey question can have. Gson maps the JSON strings "string",
 * "boolean" and "number" to constants, while parceling stores only the constant's name, never the
 * type number.
 */
package com.galtevik.pharmacy.domain.model.survey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class QuestionType(val type :Int): Parcelable {
    @SerializedName("string")
    STRING(0),
    @SerializedName("boolean")
    BOOLEAN(1),
    @SerializedName("number")
    RATE(2);

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionType> {
        override fun createFromParcel(parcel: Parcel): QuestionType {
            // Rebuilds the constant by name. A name that matches no constant makes valueOf throw,
            // and a null string makes the !! throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QuestionType?> {
            return arrayOfNulls(size)
        }
    }
}
