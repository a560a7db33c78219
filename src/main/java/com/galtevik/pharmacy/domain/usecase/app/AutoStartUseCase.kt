/*
 * Thin wrapper over AppRepo's first-open flag: getStatus reads it and setEnableAutoStart sets it.
 */
package com.galtevik.pharmacy.domain.usecase.app

import com.galtevik.pharmacy.domain.repo.AppRepo
import javax.inject.Inject

class AutoStartUseCase @Inject constructor(
    private val appRepo: AppRepo
) {
    suspend fun getStatus(): Boolean {
        return appRepo.isFirstOpenDoes()
    }

    suspend fun setEnableAutoStart() {
        appRepo.setFirstOpen()
    }
}
