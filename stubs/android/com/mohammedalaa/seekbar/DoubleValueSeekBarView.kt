// Stand-in for DoubleValueSeekBarView (not served by the registry): a range bar drawn on a Canvas
// with two thumbs between minValue and maxValue. Dragging moves the nearer thumb; every change
// (from a drag or from code) is reported to the OnDoubleValueSeekBarChangeListener.
package com.mohammedalaa.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

interface OnDoubleValueSeekBarChangeListener {
    fun onValueChanged(seekBar: DoubleValueSeekBarView?, min: Int, max: Int, fromUser: Boolean)
    fun onStartTrackingTouch(seekBar: DoubleValueSeekBarView?, min: Int, max: Int)
    fun onStopTrackingTouch(seekBar: DoubleValueSeekBarView?, min: Int, max: Int)
}

/**
 * The attrs go only to View, so this stub reads none of the library's XML attributes for bounds,
 * current values or colours; a layout that sets them still starts at 0 to 100 with both thumbs at
 * the ends.
 */
class DoubleValueSeekBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var listener: OnDoubleValueSeekBarChangeListener? = null
    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val accent = TypedValue().let {
        if (context.theme.resolveAttribute(android.R.attr.colorAccent, it, true)) it.data else Color.parseColor("#008577")
    }
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; strokeWidth = 4 * density; strokeCap = Paint.Cap.ROUND }
    private val rangePaint = Paint(trackPaint).apply { color = accent }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = accent }
    private var dragging = NONE

    private var low = 0
    private var high = 100

    var minValue = 0
        set(value) { field = value; setCurrent(low, high, false) }
    var maxValue = 100
        set(value) { field = value; setCurrent(low, high, false) }
    var currentMinValue: Int
        get() = low
        set(value) = setCurrent(value, high, false)
    var currentMaxValue: Int
        get() = high
        set(value) = setCurrent(low, value, false)

    fun setOnRangeSeekBarViewChangeListener(listener: OnDoubleValueSeekBarChangeListener?) {
        this.listener = listener
    }

    /** Keeps minValue <= currentMinValue <= currentMaxValue <= maxValue once the bounds form a range. */
    private fun setCurrent(min: Int, max: Int, fromUser: Boolean) {
        var lo = min
        var hi = max
        if (minValue <= maxValue) {
            lo = lo.coerceIn(minValue, maxValue)
            hi = hi.coerceIn(minValue, maxValue)
        }
        if (lo > hi) { if (min != low) lo = hi else hi = lo }
        val changed = lo != low || hi != high
        low = lo
        high = hi
        invalidate()
        if (changed) listener?.onValueChanged(this, lo, hi, fromUser)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (thumbRadius * 2).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius
    private val rtl get() = layoutDirection == LAYOUT_DIRECTION_RTL

    private fun xOf(value: Int): Float {
        val span = (maxValue - minValue).takeIf { it > 0 } ?: return trackStart
        val f = (value - minValue).toFloat() / span
        return trackStart + (trackEnd - trackStart) * (if (rtl) 1 - f else f)
    }

    private fun valueAt(x: Float): Int {
        var f = ((x - trackStart) / (trackEnd - trackStart).coerceAtLeast(1f)).coerceIn(0f, 1f)
        if (rtl) f = 1 - f
        return minValue + ((maxValue - minValue) * f).roundToInt()
    }

    override fun onDraw(canvas: Canvas) {
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val x1 = xOf(low)
        val x2 = xOf(high)
        canvas.drawLine(trackStart, cy, trackEnd, cy, trackPaint)
        canvas.drawLine(x1, cy, x2, cy, rangePaint)
        canvas.drawCircle(x1, cy, thumbRadius, thumbPaint)
        canvas.drawCircle(x2, cy, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val d1 = abs(event.x - xOf(low))
                val d2 = abs(event.x - xOf(high))
                dragging = if (d1 < d2 || (d1 == d2 && valueAt(event.x) < low)) LOW else HIGH
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this, low, high)
                drag(event.x)
            }
            MotionEvent.ACTION_MOVE -> drag(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging != NONE) listener?.onStopTrackingTouch(this, low, high)
                dragging = NONE
                parent?.requestDisallowInterceptTouchEvent(false)
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun drag(x: Float) {
        val v = valueAt(x)
        when (dragging) {
            LOW -> setCurrent(v.coerceAtMost(high), high, true)
            HIGH -> setCurrent(low, v.coerceAtLeast(low), true)
        }
    }

    private companion object {
        const val NONE = 0
        const val LOW = 1
        const val HIGH = 2
    }
}
