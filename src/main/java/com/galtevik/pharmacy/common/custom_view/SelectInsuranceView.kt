/*
 * Switches a compound view between two states: setInsurance shows the chosen insurance with its
 * logo, and rest returns to the plain label with the logo and clear button hidden.
 */
package com.galtevik.pharmacy.common.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.image_loading.loadImage
import com.galtevik.pharmacy.databinding.ViewSelectInsuranceBinding
import com.galtevik.pharmacy.presenter.insurance.domain.model.Insurance

/**
 * The "insurance" button of checkout and prescription orders: shows the chosen insurance with a
 * clear button, or the plain label when none is chosen. Clicks are handled by the screen.
 */
class SelectInsuranceView : BaseConstrainLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    val customView: ViewSelectInsuranceBinding =
        ViewSelectInsuranceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after customView is assigned, because Kotlin runs initializers and init blocks in
     * declaration order, so every new view starts in the no-insurance state.
     */
    init {
        rest()
    }

    fun setInsurance(insurance: Insurance) {
        // When the selected file has a name, the title joins both names with a dash, e.g. "Plan A
        // - card.jpg"; with no file, or a file without a name, the title is the insurance name
        // alone.
        customView.title.text = insurance.selectFile?.name?.let { "${insurance.name} - $it" } ?: insurance.name
        customView.logo.loadImage(insurance.logo)
        customView.logo.toVisible()
        customView.btnClear.toVisible()
    }

    /**
     * Back to the no-insurance state.
     */
    fun rest() {
        customView.title.setText(R.string.insurance)
        customView.logo.setImageDrawable(null)
        customView.logo.toGone()
        customView.btnClear.toGone()
    }
}
