/*
 * Names the external sign-in providers passed to AuthRepo.socialLogin.
 */
package com.galtevik.pharmacy.domain.model

enum class SocialType {
    FACEBOOK,
    GOOGLE,
    APPLE
}
