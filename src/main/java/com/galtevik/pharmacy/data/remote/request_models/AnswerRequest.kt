/*
 * Request body pairing an answer of any type with its questionId, which defaults to an empty
 * string rather than null.
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName

data class AnswerRequest (
    @SerializedName("answer")
    var answer: Any? = null,

    @SerializedName("questionId")
    var questionId: String? = ""
)
