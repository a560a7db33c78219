/*
 * Reads LocalStore's selectedBrunch on each call and returns it as the current store value.
 */
package com.galtevik.pharmacy.domain.usecase.store

import com.galtevik.pharmacy.data.local.selectedBrunch
import com.galtevik.pharmacy.data.local.LocalStore
import javax.inject.Inject

class GetCurrentStoreUseCase @Inject constructor(
    private val localStore: LocalStore
) {

    operator fun invoke(): Int {
        return localStore.selectedBrunch
    }

}
