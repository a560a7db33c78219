/*
 * Three page kinds, declared without serialized names or numeric values.
 */
package com.galtevik.pharmacy.domain.model

enum class PageType {
    ABOUT,
    TERMS,
    PRIVACY
}
