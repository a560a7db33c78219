// Stand-in for Resizer (not served by the registry): decodes the source image with BitmapFactory
// (subsampled), scales it so its longer side is at most 1080 px, and writes it as a JPEG
// (quality 80) under the cache folder "resized", named after the source.
package me.echodev.resizer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.Flowable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max
import kotlin.math.roundToInt

class Resizer(context: Context) {
    private val outputDir = File(context.cacheDir, "resized")
    private var source: File? = null

    fun setSourceImage(file: File): Resizer = apply { source = file }

    /** Resizes the current source now, on the calling thread. */
    val resizedFile: File
        @Throws(IOException::class) get() = resize(requireSource())

    /** Resizes the current source when subscribed. */
    val resizedFileAsFlowable: Flowable<File>
        get() {
            val file = requireSource()
            return Flowable.fromCallable { resize(file) }
        }

    private fun requireSource() = source ?: throw IllegalStateException("setSourceImage was not called")

    @Throws(IOException::class)
    private fun resize(file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Not an image: $file")
        var sample = 1
        while (max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= TARGET_LENGTH) sample *= 2
        val decoded = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IOException("Cannot decode $file")
        val scale = TARGET_LENGTH.toFloat() / max(decoded.width, decoded.height)
        val scaled = if (scale >= 1f) decoded else Bitmap.createScaledBitmap(
            decoded,
            (decoded.width * scale).roundToInt().coerceAtLeast(1),
            (decoded.height * scale).roundToInt().coerceAtLeast(1),
            true
        )
        if (!outputDir.isDirectory && !outputDir.mkdirs()) throw IOException("Cannot create $outputDir")
        val out = File(outputDir, file.nameWithoutExtension + ".jpg")
        try {
            FileOutputStream(out).use {
                if (!scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, it)) throw IOException("Cannot write $out")
            }
        } finally {
            if (scaled !== decoded) scaled.recycle()
            decoded.recycle()
        }
        return out
    }

    /**
     * Length and quality are fixed here, as are JPEG output, the cache folder "resized" and the
     * source's name; the Resizer library instead lets a caller set each with setTargetLength,
     * setQuality, setOutputFormat, setOutputDirPath and setOutputFilename.
     */
    private companion object {
        const val TARGET_LENGTH = 1080
        const val QUALITY = 80
    }
}
