/*
 * Relative paths for home-screen sliders, sections, categories and offers. {id} is Retrofit path
 * syntax filled by a @Path("id") argument: home/slider/getById/{id} with id 7 becomes
 * home/slider/getById/7.
 */
package com.galtevik.pharmacy.network

object HomeApiUrl {

    const val slider = "home/slider"
    const val sliderProducts = "home/slider/getById/{id}"

    const val section = "home/section"
    const val sectionProducts = "home/section/getById/{id}"

    const val homeCategory = "home/category/getFromHome"
    const val allCategory = "home/category/getAllCategories"
    const val subCategory = "home/category/getById/{id}"
    const val categoryProduct = "category/product/{id}"
    const val offers = "home/offers/getAll"
}
