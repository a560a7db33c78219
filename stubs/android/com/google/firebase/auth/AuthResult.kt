// Stand-in for Firebase Auth (not available here): the result of a sign-in (never produced here,
// since sign-in fails).
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
}
