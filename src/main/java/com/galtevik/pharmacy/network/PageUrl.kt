/*
 * Relative paths for the terms, about and privacy content pages.
 */
package com.galtevik.pharmacy.network

object PageUrl {

    const val terms = "page/terms"
    const val about = "page/about"
    const val privacy = "page/privacy"
}
