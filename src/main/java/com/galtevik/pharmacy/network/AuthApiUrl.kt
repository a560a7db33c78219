/*
 * Relative endpoint paths for sign-up, login, guest access, SMS code sending and checking,
 * password reset and social sign-in. Being const, they can be used as annotation arguments.
 */
package com.galtevik.pharmacy.network

object AuthApiUrl {

    const val register = "register"
    const val login = "login"
    const val loginAsGuest = "guest"

    const val sendSmsCode = "phoneOtp"
    const val verifyCode = "checkOtp"
    const val verifyCodeAsGuest = "checkOtpGuest"

    const val forgetPassword = "forgetpassword/validatephone"
    const val changePassword = "changepassword"

    const val loginByFacebook = "users/faceBookAuth"
    const val loginByGoogle = "users/googleAuth"
    const val loginByApple = "users/appleAuth"
}
