package com.galtevik.pharmacy.common.utils

import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.galtevik.pharmacy.R
import kotlin.math.roundToInt

/**
 * Make a TextView resizable with a Read More/Read Less toggle.
 *
 * @param fullText The full text content of the TextView
 * @param maxLines The maximum number of lines before truncation
 * @param viewMore Whether to show Read More (true) or Read Less (false)
 * @param applyExtraHighlights Optional lambda to apply additional highlights
 */
fun TextView.setResizableText(
    fullText: String,
    maxLines: Int,
    viewMore: Boolean,
    applyExtraHighlights: ((Spannable) -> Spannable)? = null
) {

    // A view that has not been laid out yet has zero width, so measuring is retried after the next
    // layout pass.
    if (width <= 0){
        post {
            setResizableText(fullText, maxLines, viewMore, applyExtraHighlights)
        }
        return
    }
    // StaticLayout gets the content width without padding so it wraps lines the same way the view
    // will.
    val usableWidth = width - paddingLeft - paddingRight


    // Make this TextView clickable
    movementMethod = LinkMovementMethod.getInstance()
    // Turning CRLF into "\n" makes each line break a single character for the index arithmetic
    // below.
    var spannedFullText = fullText.replace("\r\n", "\n")
    val layout = StaticLayout(
        spannedFullText, paint, usableWidth,
        Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
    )

    // Check if text needs to be truncated
    if (layout.lineCount > maxLines && spannedFullText.isNotEmpty()) {
        // Character offset just past the last allowed line.
        val lineEndIndex = layout.getLineEnd(maxLines - 1)
        val action = resources.getString(
            if (viewMore) R.string.resizable_text_read_more else R.string.resizable_text_read_less
        )
        // Starting guess that leaves room for about half the label, refined by the loops below.
        // For example, line end 120 with a 10-character label gives 115.
        var trimEndIndex = lineEndIndex - action.length / 2
        // Safety check to prevent index errors
        if (trimEndIndex <= 0) {
            // If we can't calculate a good trim position, just show without truncation
            val html = spannedFullText.replace("\n", "<br/>")
            val msg = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            text = addClickablePartTextResizable(fullText, maxLines, msg, null, viewMore, applyExtraHighlights)
            return
        }
        // Expanded state shows all the text with the collapse label appended.
        if (!viewMore) {
            val html = spannedFullText.replace("\n", "<br/>")
            val msg = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            text = addClickablePartTextResizable(fullText, maxLines, msg, action, viewMore, applyExtraHighlights)
        } else {

            val textTosplit = spannedFullText.substring(layout.getLineStart(maxLines - 1), layout.getLineEnd(maxLines - 1))
            // A newline inside the last visible line would push the label onto an extra line. It
            // is replaced with non-breaking spaces that roughly fill a line.
            if (textTosplit.contains("\n")) {
                val refLine = (0 until layout.lineCount).firstOrNull { layout.getLineWidth(it) > 0f }
                val firstLineWidth = refLine?.let { layout.getLineWidth(it) } ?: 0f
                val firstLineLength = refLine?.let { layout.getLineEnd(it) - layout.getLineStart(it) } ?: 0
                // Estimates characters per full line by scaling the first non-empty line's character
                // count by ellipsizedWidth over its drawn width.
                val visibleSpaceCount: Float = if (firstLineWidth > 0f) firstLineLength / (firstLineWidth / layout.ellipsizedWidth) else 0f
                val spaceString = "\u00a0".repeat(visibleSpaceCount.roundToInt())
                // Replacing one newline with N spaces adds N-1 characters before the trim point.
                trimEndIndex += (spaceString.length -1)

                spannedFullText = spannedFullText.take(layout.getLineStart(maxLines - 1)) + spannedFullText.substring(layout.getLineStart(maxLines - 1), layout.getLineEnd(maxLines - 1)).replace("\n", spaceString) + spannedFullText.substring(layout.getLineEnd(maxLines - 1))
            }
            var formatedText = spannedFullText.take(trimEndIndex) + action
            // Ensure formatted text fits before seeing if we need to trim more
            var layoutTemp = StaticLayout(
                formatedText, paint, usableWidth,
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
            )
            // Check if action text is cut off and adjust trimEndIndex to ensure it's displayed properly
            if (layoutTemp.getLineEnd(maxLines - 1) < formatedText.length) {
                // The string with suffix is cut off, so reduce trimEndIndex to fit
                do {
                    // Drops one character at a time until the label ends within maxLines.
                    trimEndIndex -= 1
                    formatedText = spannedFullText.take(trimEndIndex) + action
                    layoutTemp = StaticLayout(
                        formatedText, paint, usableWidth,
                        Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
                    )
                } while (layoutTemp.getLineEnd(maxLines - 1) < formatedText.length)
            } else {
                // Continue increasing until it no longer fits, then step back to the last fitting index
                trimEndIndex -= 1
                // Adds one character at a time until the label overflows. The step after the loop
                // backs off to the last length that fit.
                do {
                    trimEndIndex += 1
                    formatedText = spannedFullText.take(trimEndIndex) + action
                    layoutTemp = StaticLayout(
                        formatedText, paint, usableWidth,
                        Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
                    )
                } while (layoutTemp.getLineEnd(maxLines - 1) >= formatedText.length)
                trimEndIndex -= 1
            }

            // Only the trimmed prefix is rendered here. The label is appended afterwards as a
            // clickable span.
            val msg = HtmlCompat.fromHtml(spannedFullText.take(trimEndIndex).replace("\n", "<br/>"), HtmlCompat.FROM_HTML_MODE_COMPACT)
            text = addClickablePartTextResizable(fullText, maxLines, msg, action, viewMore, applyExtraHighlights)
        }
    } else {
        // Text fits within max lines, show without truncation
        val html = spannedFullText.replace("\n", "<br/>")
        val msg = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        text = addClickablePartTextResizable(fullText, maxLines, msg, null, viewMore, applyExtraHighlights)
    }

}


/**
 * Add a clickable "Read More/Read Less" text to the TextView.
 *
 * @param fullText The full text content
 * @param maxLines Maximum lines to show when collapsed
 * @param shortenedText The text to display (either shortened or full)
 * @param clickableText The text to make clickable (Read More/Read Less)
 * @param viewMore Whether this is the expand action (true) or collapse (false)
 * @param applyExtraHighlights Optional lambda to apply additional highlights to the final spannable
 */
private fun TextView.addClickablePartTextResizable(
    fullText: String,
    maxLines: Int,
    shortenedText: Spanned,
    clickableText: String?,
    viewMore: Boolean,
    applyExtraHighlights: ((Spannable) -> Spannable)? = null
): Spannable {
    val spannableString = SpannableStringBuilder(shortenedText)

    if (clickableText != null) {
        spannableString.append(clickableText)

        // When collapsed, the span leaves the label's first four characters unclickable.
        val start = if (viewMore) 4 else 0

        val clickableSpan = object : NoUnderlineClickSpan(context) {
            override fun onClick(widget: View) {
                if (viewMore) {
                    // A click rebuilds the whole text with the opposite state.
                    setResizableText(fullText, maxLines, false, applyExtraHighlights)
                } else {
                    setResizableText(fullText, maxLines, true, applyExtraHighlights)
                }
            }
        }

        spannableString.setSpan(
            clickableSpan,
            spannableString.indexOf(clickableText) + start,
            spannableString.indexOf(clickableText) + clickableText.length,
            0
        )
    }

    // Apply additional highlights if provided
    return applyExtraHighlights?.invoke(spannableString) ?: spannableString
}
