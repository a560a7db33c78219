/*
 * Scales and raises each page according to its distance from the centred slot, measured in page
 * widths.
 */
package com.galtevik.pharmacy.presenter.home.list

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Raises and enlarges the centred slider card; side cards keep the base elevation and the
 * smaller height.
 */
class CardsPagerTransformerBasic(
    private val baseElevation: Int,
    private val raisingElevation: Int,
    private val smallerScale: Float
) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // With side padding the centred page sits at paddingLeft / clientWidth, not at 0.
        val offset = (page.parent as? ViewPager)?.let {
            val clientWidth = it.measuredWidth - it.paddingLeft - it.paddingRight
            // A pager whose client width is zero or less, as before measuring, gets offset 0
            // rather than a division by zero.
            if (clientWidth > 0) it.paddingLeft.toFloat() / clientWidth else 0f
        } ?: 0f
        val absPos = abs(position - offset)
        // Example: 1080 wide with 60 padding each side gives offset 0.0625; a page at position
        // 0.5625 has absPos 0.5, so with smallerScale 0.8 it gets scaleY 0.9 and half of
        // raisingElevation.
        if (absPos >= 1) {
            page.elevation = baseElevation.toFloat()
            page.scaleY = smallerScale
        } else {
            page.elevation = baseElevation + (1 - absPos) * raisingElevation
            page.scaleY = smallerScale + (1 - absPos) * (1 - smallerScale)
        }
    }
}
