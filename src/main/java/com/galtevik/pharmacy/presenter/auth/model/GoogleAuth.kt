/*
 * Wraps an injected GoogleSignInClient for Google sign-out and sign-in. Sign-out is exposed as a
 * cold flow of AuthAction states. Sign-in hands the client's sign-in intent to an activity result
 * launcher that the caller supplies, so the result arrives through that launcher's callback rather
 * than through this class.
 */
package com.galtevik.pharmacy.presenter.auth.model

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import timber.log.Timber

class GoogleAuth  @Inject constructor(private val mGoogleSignInClient: GoogleSignInClient){


    /**
     * Every collection starts a new sign-out and emits Loading first, then Success, Cancel or
     * Failure from the task listeners. An unsuccessful completion sends nothing from the complete
     * listener, so only the failure or cancel listener reports it.
     */
    fun signOut(): Flow<AuthAction<Void?>> = callbackFlow<AuthAction<Void?>> {
        trySend(AuthAction.Loading())
        mGoogleSignInClient.signOut()
            .addOnCompleteListener(OnCompleteListener<Void?> { task ->
                if (task.isSuccessful) trySend(AuthAction.Success())
            })
            .addOnCanceledListener {
                trySend(AuthAction.Cancel())
            }
            .addOnFailureListener {
                trySend(AuthAction.Failure())
            }
        // callbackFlow requires awaitClose. It keeps the flow active after the listeners are
        // registered until the collector cancels, because nothing here closes the channel.
        awaitClose {  }
    }


    /**
     * The launcher must already be registered by the caller before launch is called.
     */
    fun signIn(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(mGoogleSignInClient.signInIntent)
    }


    // Returns null when the sign-in task failed.
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>): GoogleSignInAccount?{
        return try {
            completedTask.getResult(ApiException::class.java)
        } catch (e: ApiException) {
            Timber.v("sigin google error code : %s",e.statusCode)
            Timber.v("sigin google error message : %s",e.message)
            null
        }
    }


}
