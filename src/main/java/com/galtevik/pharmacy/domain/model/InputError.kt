/*
 * An error body from JSON: a message plus lists of messages grouped by key under errors.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

data class InputError(
        @SerializedName("message")
        val message: String?,
        @SerializedName("errors")
        val errors: HashMap<String, List<String>>?
)
