/*
 * Contract for three login methods: username and password, Facebook, and Google.
 */
package com.galtevik.pharmacy.presenter.auth.model

interface Authenticator {
    fun loginByUserName(username: String, password: String)
    fun loginByFacebook()
    fun loginByGoogle()
}
