/*
 * Click callback that takes an item of any type, as the adapter passes its rows.
 */
package com.galtevik.pharmacy.common.callbacks

interface OnItemClicked {
    fun <T>onClick(item: T)
}
