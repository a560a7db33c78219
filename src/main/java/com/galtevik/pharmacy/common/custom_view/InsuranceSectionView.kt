/*
 * A titled section that shows document images in a ViewPager2 carousel backed by
 * InsurancePagerAdapter, with an error line below. setHolder must run first: it sets maxFiles and
 * fills the adapter with empty-string placeholder slots. addFile then replaces one of those slots,
 * so the page count stays fixed. Reading files returns the adapter's images and also hides the
 * error. The page transformer enlarges and raises the centred page while shrinking and fading its
 * neighbours.
 */
package com.galtevik.pharmacy.common.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.toInVisible
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.databinding.InsuranceSectionLayoutBinding
import com.galtevik.pharmacy.presenter.insurance_card.list.InsurancePagerAdapter
import java.io.File
import kotlin.math.abs

class InsuranceSectionView : BaseConstrainLayout {

    /**
     * Built lazily, on first use in initView, when it becomes the pager's adapter.
     */
    private val adapter: InsurancePagerAdapter by lazy { InsurancePagerAdapter() }
    /**
     * Stays 0 until setHolder is called, and addFile's slot choice depends on it.
     */
    private var maxFiles: Int = 0
    /**
     * Callers can read the binding to reach the views directly, but only this class can assign it.
     */
    lateinit var insuranceView: InsuranceSectionLayoutBinding
        private set

    /**
     * This constructor skips setAtt, so the title and icon stay as the layout defines them.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
        setAtt(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
        setAtt(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
        setAtt(context, attrs)
    }

    fun initView(context: Context) {
        insuranceView = InsuranceSectionLayoutBinding.bind(inflate(context, R.layout.insurance_section_layout, this))
        insuranceView.sliderDoc.adapter = adapter
        setTransformation()
    }

    fun setAtt(context: Context, attributeSet: AttributeSet) {
        val att = context.obtainStyledAttributes(attributeSet, R.styleable.InsuranceSectionView, 0, 0)
        insuranceView.title.text = att.getString(R.styleable.InsuranceSectionView_insurance_title)
        insuranceView.title.setCompoundDrawablesWithIntrinsicBounds(att.getDrawable(R.styleable.InsuranceSectionView_insurance_icon), null, null, null)
        // Recycled once both values are read, so the TypedArray goes back to the pool.
        att.recycle()
    }

    private fun setTransformation() {

        // With clipping off and 120 px of side padding, parts of the neighbouring pages stay
        // visible on both sides of the current page.
        insuranceView.sliderDoc.setClipToPadding(false)
        insuranceView.sliderDoc.setClipChildren(false)
        insuranceView.sliderDoc.setPadding(120, 0, 120, 0)
        // Keeps up to three pages on each side of the current one laid out, so the transformer can
        // scale and fade them before they scroll in.
        insuranceView.sliderDoc.setOffscreenPageLimit(3)
        // ViewPager2's first child is its internal RecyclerView; turning off its overscroll
        // removes the edge glow.
        insuranceView.sliderDoc.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(35))
        compositePageTransformer.addTransformer(ViewPager2.PageTransformer { page, position ->
            val absPos = abs(position)
            // Pages a full position or more from centre all get the same reduced look: scale 0.7,
            // alpha 0.7, elevation 2.
            if (absPos >= 1) {
                page.elevation = 2f
                page.scaleY = 0.7f
                page.alpha = 0.7f
            } else {
                // Grows linearly towards the centre. At position 0 this gives elevation 7 and
                // scale 1.0; at 0.5 it gives elevation 4.5 and scale 0.925. Alpha stays 1 for any
                // page within one position of centre.
                page.elevation = ((2) + (1f - absPos) * 5).toFloat()
                page.scaleY = 0.85f + (1 - absPos) * 0.15f
                page.alpha = 1f
            }
        })
        insuranceView.sliderDoc.setPageTransformer(compositePageTransformer)
    }

    fun setTitle(title: String) {
        insuranceView.title.text = title
    }


    fun setListener(listener: OnItemClicked) {
        adapter.listener = listener
    }


    fun removeListener() {
        adapter.listener = null
    }


    /**
     * Reading this property hides the error text as a side effect.
     */
    val files: List<File> get() {
        insuranceView.tvError.toInVisible()
        return adapter.getImages()
    }


    /**
     * Counts only what the adapter's getListedImages returns, not the placeholder slots added by
     * setHolder.
     */
    val allFiles: Int get() {
        return adapter.getListedImages().size
    }


    fun addFiles(files: List<File>) = files.forEach { addFile(it) }

    /**
     * Removes a slot and inserts the file at the same index, so the page count stays fixed. With
     * maxFiles 3: 0 listed images gives slot 1, 1 gives slot 2, and 2 or more give slot 0. The
     * error text is hidden afterwards.
     */
    fun addFile(file: Any) {
        val size = adapter.getListedImages().size
        if (size < maxFiles - 1) {
            adapter.mData.removeAt(size + 1)
            adapter.addData(size + 1, file)
        } else {
            adapter.mData.removeAt(0)
            adapter.addData(0, file)
        }
        insuranceView.tvError.toInVisible()
    }

    /**
     * Appends max empty-string placeholders. Calling it again adds further placeholders without
     * removing the existing ones.
     */
    fun setHolder(max: Int) {
        maxFiles = max
        for (i in 0 until max) {
            adapter.addData("")
        }
    }

    fun showErrorMessage(msg: String) {
        insuranceView.tvError.text = msg
        insuranceView.tvError.toVisible()
    }
}
