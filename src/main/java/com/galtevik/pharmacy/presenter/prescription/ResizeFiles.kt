package com.galtevik.pharmacy.presenter.prescription

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resizes every file first, then adds the results to the prescription view on the main thread.
suspend fun CreateNewPrescriptionFragment.resizeFile(
    files: List<File>
) {
    // Eager map: every file resizes on the caller's dispatcher before any view update.
    files.map { file ->
        resizer
            .setSourceImage(file)
            .resizedFile
    }.forEach { resizeFile ->
        withContext(Dispatchers.Main) {
            // The view is only touched on Main.
            binding.prescriptionView.addFile(resizeFile)
        }
    }
}
