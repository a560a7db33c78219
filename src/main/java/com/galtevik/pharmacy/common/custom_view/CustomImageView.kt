/*
 * Image slot that shows a hint text until a file is set, then loads that file with
 * loadImageCornerCenterCrop and swaps which of the two is visible. The chosen file is kept in
 * image, and every change passes through updateView, which picks visibility from whether image is
 * null.
 */
package com.galtevik.pharmacy.common.custom_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.toInVisible
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.image_loading.loadImageCornerCenterCrop
import com.galtevik.pharmacy.databinding.CustomImageViewBinding

import java.io.File

class CustomImageView : BaseConstrainLayout {

    lateinit var customImageView: CustomImageViewBinding
        private set
    /**
     * Null until setImage is called; nothing in this class clears it.
     */
    var image: File? = null
        private set

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
        setAtt(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
        setAtt(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
        setAtt(context, attrs)
    }

    private fun initView(context: Context) {
        customImageView = CustomImageViewBinding.bind(inflate(context, R.layout.custom_image_view, this))
        // Runs while image is still null, so a new view starts with the hint visible and the
        // holder set invisible.
        updateView()
    }

    private fun setAtt(context: Context, attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomImageView, 0, 0)
        customImageView.tvHint.text = typedArray.getString(R.styleable.CustomImageView_customImageHint)
        typedArray.recycle()
    }

    fun setImage(file: File) {
        image = file
        updateView()
    }

    fun updateView() {
        if (image == null) {
            toInVisible(customImageView.imHolder)
            toVisible(customImageView.tvHint)
        } else {
            // The file is passed as a file URI string; the non-null assertion relies on the null
            // check just above.
            loadImageCornerCenterCrop(customImageView.imHolder, image!!.toURI().toString())
            toVisible(customImageView.imHolder)
            toInVisible(customImageView.tvHint)
        }
    }

    /**
     * Only recolours the hint red; updateView does not restore the colour afterwards.
     */
    fun showError() {
        customImageView.tvHint.setTextColor(Color.RED)
    }
}
