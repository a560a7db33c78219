/*
 * Implements Authenticator with a no-argument constructor annotated for injection, so an injector
 * can build it without supplying any dependencies.
 */
package com.galtevik.pharmacy.presenter.auth.model

import javax.inject.Inject

class AuthenticatorModel @Inject constructor() : Authenticator {


    override fun loginByUserName(username: String, password: String) {
        TODO("Not yet implemented")
    }

    override fun loginByFacebook() {
        TODO("Not yet implemented")
    }

    override fun loginByGoogle() {

    }



}
