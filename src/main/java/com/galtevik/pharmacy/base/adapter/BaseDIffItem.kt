/*
 * Contract for items that can compare themselves with another item.
 */
package com.galtevik.pharmacy.base.adapter

interface BaseDIffItem<T> {
    fun areTheSame(item: T)
}
