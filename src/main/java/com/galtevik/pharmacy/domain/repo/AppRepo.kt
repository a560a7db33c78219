/*
 * Declares suspend operations for app-level state: a first-open flag, and the FCM token with its
 * presence and a Boolean status set through updateFcmStatus.
 */
package com.galtevik.pharmacy.domain.repo

import com.galtevik.pharmacy.network.Resource

interface AppRepo {

    // First Open
    suspend fun isFirstOpenDoes():Boolean
    suspend fun setFirstOpen()


    //fcm
    suspend fun updateFcmToken(token: String): Resource<Any>
    suspend fun updateFcmStatus(updated:Boolean)
    suspend fun hasFcmToken(): Boolean
    suspend fun getFcmToken(): String?
    suspend fun getFcmStatus() : Boolean
}
