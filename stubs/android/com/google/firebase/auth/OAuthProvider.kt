// Stand-in for Firebase Auth (not available here): a provider id with its requested scopes.
package com.google.firebase.auth

class OAuthProvider private constructor(internal val providerId: String, internal val scopes: List<String>) {
    class Builder internal constructor(private val providerId: String) {
        private var scopes: List<String> = emptyList()
        fun setScopes(scopes: List<String>): Builder = apply { this.scopes = scopes.toList() }
        fun build(): OAuthProvider = OAuthProvider(providerId, scopes)
    }

    companion object {
        @JvmStatic fun newBuilder(providerId: String): Builder = Builder(providerId)
    }
}
