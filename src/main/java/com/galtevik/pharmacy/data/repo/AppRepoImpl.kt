/*
 * Backs the app repository with a local store and a remote API, tracking the FCM push token,
 * whether it was synced, and a first-open flag. Only updateFcmToken reaches the network, through
 * safeApiCallGeneric; every other method just reads or writes a LocalStore property.
 */
package com.galtevik.pharmacy.data.repo

import com.galtevik.pharmacy.data.local.deviceId
import com.galtevik.pharmacy.data.local.fcm
import com.galtevik.pharmacy.data.local.fcmStatus
import com.galtevik.pharmacy.data.local.openAutoStart
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.remote.calls.AppApi
import com.galtevik.pharmacy.data.remote.request_models.FcmRequest
import com.galtevik.pharmacy.domain.repo.AppRepo
import com.galtevik.pharmacy.network.NetworkRemoteServiceCall
import com.galtevik.pharmacy.network.Resource

import javax.inject.Inject

class AppRepoImpl @Inject constructor(
    private val appApi: AppApi,
    private val localStore: LocalStore
) : AppRepo, NetworkRemoteServiceCall {
    override suspend fun updateFcmToken(token: String): Resource<Any> {
        // Inside the call block, the token is saved locally before the request is sent, so once
        // the block runs, a failed request still leaves the new token stored.
        return safeApiCallGeneric {
            localStore.fcm = token
            appApi.updateFcm(FcmRequest(token, localStore.deviceId))
        }
    }

    override suspend fun updateFcmStatus(updated: Boolean) {
        localStore.fcmStatus = updated
    }

    override suspend fun getFcmStatus(): Boolean {
        return localStore.fcmStatus
    }

    override suspend fun hasFcmToken(): Boolean {
        // Null, empty or whitespace-only tokens all count as having no token.
        return localStore.fcm.isNullOrBlank().not()
    }

    override suspend fun getFcmToken(): String? {
        return localStore.fcm
    }

    override suspend fun setFirstOpen() {
        localStore.setOpenAutoStart()
    }

    override suspend fun isFirstOpenDoes(): Boolean {
        return localStore.openAutoStart
    }
}
