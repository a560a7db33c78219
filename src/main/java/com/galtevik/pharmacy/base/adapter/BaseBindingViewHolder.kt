/*
 * View holder built on a view binding's root; subclasses supply bind, and context comes from the
 * item view.
 */
package com.galtevik.pharmacy.base.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseBindingViewHolder<T>(itemView: ViewBinding) :
    RecyclerView.ViewHolder(itemView.root) {

    abstract fun bind(item: T)

    val context: Context
        get() = itemView.context
}
