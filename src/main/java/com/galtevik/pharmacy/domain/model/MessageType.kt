/*
 * Seven chat message kinds; for each one, the Gson JSON name and the value string are identical,
 * so the serialized and stored forms match.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

enum class MessageType(val value:String) {

    @SerializedName("text")
    TextMessage("text"),

    @SerializedName("image")
    ImageMessage("image"),

    @SerializedName("document")
    DocumentMessage("document"),

    @SerializedName("video")
    VideoMessage("video"),

    @SerializedName("audio")
    AudioMessage("audio"),

    @SerializedName("location")
    LocationMessage("location"),

    @SerializedName("contact")
    ContactMessage("contact")
}
