// Stand-in for the ZBar barcode scanner view (not available here: a camera device with a native
// decoder that can't load on the JVM): a placeholder viewfinder. startCamera/stopCamera only show
// or hide the viewfinder frame; no frame is ever decoded, so the ResultHandler is never called by
// the view itself.
package me.dm7.barcodescanner.zbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

open class ZBarScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun interface ResultHandler {
        fun handleResult(rawResult: Result?)
    }

    private var resultHandler: ResultHandler? = null
    private var cameraStarted = false
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 3 * resources.displayMetrics.density
    }

    init {
        setBackgroundColor(Color.rgb(0x20, 0x20, 0x20))
        setWillNotDraw(false)
    }

    fun setResultHandler(handler: ResultHandler?) { resultHandler = handler }

    fun startCamera() { cameraStarted = true; invalidate() }

    fun stopCamera() { cameraStarted = false; invalidate() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!cameraStarted) return
        val side = minOf(width, height) * 0.6f
        val left = (width - side) / 2f
        val top = (height - side) / 2f
        canvas.drawRect(left, top, left + side, top + side, framePaint)
    }
}
