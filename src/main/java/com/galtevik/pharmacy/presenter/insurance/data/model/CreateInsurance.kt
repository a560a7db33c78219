/*
 * Holds one insurance submission: a type code, three lists of document files, and a tag.
 */
package com.galtevik.pharmacy.presenter.insurance.data.model

import java.io.File

data class CreateInsurance(
    val type: Int,
    val national: List<File>,
    val companyId: List<File>,
    val other: List<File>,
    val tag: String,

    )
