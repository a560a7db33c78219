/*
 * Declares a singleton object that holds no members.
 */
package com.galtevik.pharmacy.core.binding

object BindingAdapterUtils
