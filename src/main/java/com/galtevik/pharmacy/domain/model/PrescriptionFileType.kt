/*
 * Four file kinds, declared without serialized names or numeric values.
 */
package com.galtevik.pharmacy.domain.model

enum class PrescriptionFileType { PRESCRIPTION, NATIONAL_ID, COMPANY_ID, APPROVAL }
