/*
 * Inflates FragmentProductDetailsBinding without attaching it to the container, fills its text
 * view, and returns the binding's root.
 */
package com.galtevik.pharmacy.presenter.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galtevik.pharmacy.databinding.FragmentProductDetailsBinding

/** The product's full details text, from the product_nav argument "details". */
class ProductDetailsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProductDetailsBinding.inflate(inflater, container, false).apply {
            // If the argument bundle or the key is missing, the view shows empty text.
            details.text = arguments?.getString("details").orEmpty()
        }.root
}
