/*
 * Copies picked content into a private file, so other code can read it as a plain File.
 */
package com.galtevik.pharmacy.common.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import timber.log.Timber
import java.io.File

object FileUtils {

    /**
     * Copies the content behind uri into the app's cache directory, keeping its display name when
     * the provider gives one. Returns null when the content can't be read.
     */
    fun getCashedFile(uri: Uri, context: Context): File? = try {
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
            ?: uri.lastPathSegment?.substringAfterLast('/')
            ?: "file"
        // The millisecond prefix keeps copies of two files with the same name, such as two named
        // scan.pdf, apart.
        val file = File(context.cacheDir, "${System.currentTimeMillis()}_$name")
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
            file
        }
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}
