/*
 * Click span that draws its text in the accent color without an underline; clicking it does
 * nothing unless a subclass overrides onClick.
 */
package com.galtevik.pharmacy.common.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.galtevik.pharmacy.R

open class NoUnderlineClickSpan(val context: Context) : ClickableSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
        textPaint.color = ContextCompat.getColor(context, R.color.colorAccent)
    }

    override fun onClick(widget: View) {}
}
