// Stand-in for Firebase Auth (not available here): a signed-in user's name and email.
package com.google.firebase.auth

abstract class FirebaseUser {
    abstract val displayName: String?
    abstract val email: String?
}
