/*
 * A collapsible text block: every constructor inflates a layout holding a details text and an
 * arrow button, and each button tap toggles the details between shown and gone, swapping the arrow
 * icon. Callers fill the text through setDetails.
 */
package com.galtevik.pharmacy.common.custom_view

import android.content.Context
import android.util.AttributeSet
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.databinding.CustomExpandDetailsViewBinding

class ExpandDetailsView : BaseConstrainLayout {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
    }


    private lateinit var customExpandDetailsViewBinding: CustomExpandDetailsViewBinding
    /**
     * Starts false, so the first tap takes the "show" branch, makes the details visible and sets
     * the up arrow.
     */
    private var expanded = false

    private fun initView(context: Context) {
        // Inflating with this as root attaches the layout to this view, so bind finds the details
        // text and the button among its children.
        customExpandDetailsViewBinding = CustomExpandDetailsViewBinding.bind(
            inflate(
                context,
                R.layout.custom_expand_details_view,
                this
            )
        )
        customExpandDetailsViewBinding.showDetailsBtn.setOnClickListener {
            if (expanded) {
                customExpandDetailsViewBinding.details.toGone()
                customExpandDetailsViewBinding.showDetailsBtn.setImageResource(R.drawable.ic_arrow_down)
            } else {
                customExpandDetailsViewBinding.details.toVisible()
                customExpandDetailsViewBinding.showDetailsBtn.setImageResource(R.drawable.ic_arrow_up)
            }
            // Flipped after the views change, so the next tap takes the other branch: down arrow
            // while hidden, up arrow while shown.
            expanded = !expanded
        }
    }

    /**
     * The binding is set in every constructor, so this works on any constructed instance.
     */
    fun setDetails(data: String) {
        customExpandDetailsViewBinding.details.setText(data)
    }

}
