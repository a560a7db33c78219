/*
 * identifier is typed Any?, so implementers may use any key type, or null.
 */
package com.galtevik.pharmacy.domain.model

/**
 * An item GeneralDiffUtil matches by identifier instead of equals.
 */
interface DiffItem {
    val identifier: Any?
}
