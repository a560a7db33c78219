/*
 * Dagger module that builds a Google sign-in client asking for email, id and profile, and wraps it
 * in GoogleAuth.
 */
package com.galtevik.pharmacy.di

import android.content.Context
import com.galtevik.pharmacy.presenter.auth.model.GoogleAuth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.Module
import dagger.Provides

@Module
class AuthModule {

    @Provides
    fun provideGoogleOptions() = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestId()
        .requestProfile()
        .build()

    /**
     * The Context here is unqualified, and because the binding is unscoped, each injection creates
     * a new client from the options.
     */
    @Provides
    fun provideGoogleSignInClient(
        context: Context,
        gso: GoogleSignInOptions
    ): GoogleSignInClient = GoogleSignIn.getClient(context, gso)

    @Provides
    fun provideGoogleAuth(gsc: GoogleSignInClient): GoogleAuth = GoogleAuth(gsc)
}
