/*
 * Immutable value pairing an integer index with a string of data.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.model

data class Instruction(val index: Int, val data: String)
