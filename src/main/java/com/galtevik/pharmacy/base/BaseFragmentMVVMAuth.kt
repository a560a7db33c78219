/*
 * Adds Google sign-in to the view model base fragment. A lazily built options object asks for
 * email, id and profile, and it feeds a client that is created from the host activity on first
 * use. Subclasses pass finished sign-in tasks to handleSignInResult and call googleSignOut to end
 * the Google session.
 */
package com.galtevik.pharmacy.base

import androidx.viewbinding.ViewBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import timber.log.Timber

abstract class BaseFragmentMVVMAuth<VB : ViewBinding, VM : BaseViewModel> :
    BaseFragmentMVVM<VB, VM>() {

    private val gso by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestId()
            .requestProfile()
            .build()
    }
    /**
     * Created on first access, so the fragment must be attached to an activity at that point.
     */
    val mGoogleSignInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(requireActivity(), gso)
    }

    /**
     * Does nothing unless there is a last signed-in account that carries an account; the sign-out
     * result is only logged.
     */
    fun googleSignOut() {
        getCurrentGoogleAccount()?.let {
            if (it.account != null)
                mGoogleSignInClient.signOut().addOnCompleteListener {
                    Timber.v("logout is done :%s", it.isSuccessful)
                }
        }
    }


    private fun getCurrentGoogleAccount(): GoogleSignInAccount? {
        return GoogleSignIn.getLastSignedInAccount(requireActivity())
    }

    /**
     * Returns the signed-in account, or null after logging the code and message of an
     * ApiException; other exceptions are not caught here.
     */
    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>): GoogleSignInAccount? {
        return try {
            completedTask.getResult(ApiException::class.java)
        } catch (e: ApiException) {
            Timber.v("sigin google error code : %s", e.statusCode)
            Timber.v("sigin google error message : %s", e.message)
            null
        }
    }
}
