/*
 * Login outcomes a sign-in screen can react to: loading, success with an optional user, or failure
 * tied to a specific sign-in method.
 */
package com.galtevik.pharmacy.presenter.auth.login

import com.galtevik.pharmacy.domain.model.User
import com.galtevik.pharmacy.network.RetrofitException

sealed class LoginAction {
    object Loading : LoginAction()
    data class LoginSuccess(val user: User?) : LoginAction()
    data class LoginFailByUsername(val e: RetrofitException?) : LoginAction()
    object LoginFailByFaceBook : LoginAction()
    object LoginFailByGoogle : LoginAction()
}
