// Stand-in for Firebase Auth (not available here; the sign-in service is not rebuilt): no sign-in
// is ever pending, and a provider sign-in answers with a failed Task so the app's failure path runs.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseAuth private constructor() {
    val pendingAuthResult: Task<AuthResult>? get() = null

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        Tasks.forException(FirebaseException("sign-in service not available (${provider.providerId})"))

    companion object {
        private val shared by lazy { FirebaseAuth() }
        @JvmStatic fun getInstance(): FirebaseAuth = shared
    }
}
