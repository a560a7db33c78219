/*
 * Gives the add-to-cart counter layout a view type that can be used from XML or from code; its
 * three constructor forms pass straight to the base class.
 */
package com.galtevik.pharmacy.common.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.galtevik.pharmacy.databinding.AddToCartViewBinding

/**
 * The product page's quantity counter (plus, minus, remove, count); the screens drive it through
 * view.
 */
class ProductCartCounterView : BaseConstrainLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * Inflated with attachToParent true, so the layout's root is already this view's child when
     * any constructor returns.
     */
    val view: AddToCartViewBinding = AddToCartViewBinding.inflate(LayoutInflater.from(context), this, true)
}
