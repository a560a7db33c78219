/*
 * Declares ProductOptionAdapter as a class with no body or members.
 */
package com.galtevik.pharmacy.presenter.product.product_with_options.list

class ProductOptionAdapter
