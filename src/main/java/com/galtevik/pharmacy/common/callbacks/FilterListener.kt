/*
 * Callback for clearing filters or applying a filter request, which may be null.
 */
package com.galtevik.pharmacy.common.callbacks

import com.galtevik.pharmacy.data.remote.request_models.FilterRequest

interface FilterListener {
    fun reset()
    fun filter(filter: FilterRequest?)
}
