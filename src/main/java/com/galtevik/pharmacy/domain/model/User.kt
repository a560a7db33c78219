/*
 * Holds a user profile that Gson fills from JSON keys and that is passed between Android
 * components as a Parcelable. writeToParcel and the private Parcel constructor share one field
 * order, with 0/1 flags before the nullable gender and verified, so any change on one side needs
 * the same change on the other.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class User(
    @SerializedName("birthdate")
    val birthdate: Date?,
    @SerializedName("email")
    val email: String,
    @SerializedName("gender")
    val gender: GenderType? = null,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("verified")
    val verified: Int? = 0,
) : Parcelable {

    /**
     * Only the value 1 counts as verified; null, 0 or any other number gives false.
     */
    val isVerified: Boolean get() {
        return verified == 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel has no dedicated Date method, so birthdate goes through Java serialization and
        // the constructor casts it back, keeping null as null.
        out.writeSerializable(birthdate)
        out.writeString(email)
        if (gender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Gender is stored by its enum constant name and restored with GenderType.valueOf, so
            // renaming a constant breaks reading a parcel written with the old name.
            out.writeString(gender.name)
        }
        out.writeInt(id)
        out.writeString(image)
        out.writeString(name)
        out.writeString(phone)
        out.writeString(code)
        if (verified == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(verified)
        }
    }

    /**
     * The non-null email is written as a non-null string, which is why it is read back with !!.
     */
    private constructor(parcel: Parcel) : this(
        birthdate = parcel.readSerializable() as Date?,
        email = parcel.readString()!!,
        gender = if (parcel.readInt() == 0) null else GenderType.valueOf(parcel.readString()!!),
        id = parcel.readInt(),
        image = parcel.readString(),
        name = parcel.readString(),
        phone = parcel.readString(),
        code = parcel.readString(),
        verified = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
