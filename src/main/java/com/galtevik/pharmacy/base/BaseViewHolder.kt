/*
 * Base view holder that binds one item of type T and gives access to the item view's context.
 */
package com.galtevik.pharmacy.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)

    fun getContext(): Context = itemView.context

}
