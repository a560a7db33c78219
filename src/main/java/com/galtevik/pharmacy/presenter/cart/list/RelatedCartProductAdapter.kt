/*
 * Shows products as rows with an image and a quantity counter. The adapter keeps its own list,
 * which updateProductList replaces in full before redrawing every row. onBindViewHolder passes the
 * product at each position to an inner holder, which fills in the image and the counter.
 */
package com.galtevik.pharmacy.presenter.cart.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.extention.roundCount
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.ItemLayoutRelatedCartProductBinding
import com.galtevik.pharmacy.domain.model.Product

class RelatedCartProductAdapter : RecyclerView.Adapter<RelatedCartProductAdapter.ProductItemRelatedViewHolder>() {

    /**
     * Kept private and filled only by copying, so callers can't change the rows without an update.
     */
    private val dataList = ArrayList<Product>()

    fun updateProductList(data: List<Product>) {

        // Clearing before adding makes an empty input show zero rows.
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductItemRelatedViewHolder {
        return ProductItemRelatedViewHolder(
            ItemLayoutRelatedCartProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProductItemRelatedViewHolder, position: Int) {

        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ProductItemRelatedViewHolder(private val layout: ItemLayoutRelatedCartProductBinding) :

        BaseViewHolder<Product>(layout.root) {

        override fun bind(item: Product) {

            layout.productImage.loadFrom(item.image)
            // The safe call does not skip roundCount: when productCart is null, roundCount still
            // runs on a null receiver. The fallback "0" appears only when roundCount itself
            // returns null.
            layout.counter.text = "${item.productCart?.quantity.roundCount() ?: "0"}"

        }
    }

}
