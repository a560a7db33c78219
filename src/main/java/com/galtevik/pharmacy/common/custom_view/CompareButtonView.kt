/*
 * Container that inflates the comparison button layout into itself and exposes its binding for
 * callers to wire up.
 */
package com.galtevik.pharmacy.common.custom_view

import android.content.Context
import android.util.AttributeSet

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.databinding.ViewComparissionBtnBinding

class CompareButtonView : BaseConstrainLayout {
    /**
     * Set during construction by initView, so it is available once any constructor returns; only
     * this class can replace it.
     */
    lateinit var view: ViewComparissionBtnBinding
        private set

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
        setAtt()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
        setAtt()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
        setAtt()
    }

    private fun initView(context: Context) {
        // Inflating with this as root attaches the layout's views before binding to them.
        view = ViewComparissionBtnBinding.bind(inflate(context, R.layout.view_comparission_btn, this))
    }

    private fun setAtt() {

    }


}
