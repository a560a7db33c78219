/*
 * Two inline helpers that run a lambda with its receiver as this and return its result.
 */
package com.galtevik.pharmacy.presenter.prescription.list

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Scope forms the list adapters use: `layout.binding { view { ... } }` runs each block on its receiver.
 */
internal inline fun <VB : ViewBinding> VB.binding(block: VB.() -> Unit) = block()

/**
 * The invoke operator lets a view be written as `view { ... }`.
 */
internal inline operator fun <V : View> V.invoke(block: V.() -> Unit) = block()
