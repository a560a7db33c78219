/*
 * Binds each string in the adapter's list to one inflated zoom-image item. The item's view holder
 * logs the value at verbose level and passes it to loadImage along with the item's image view.
 */
package com.galtevik.pharmacy.presenter.zoom.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.common.utils.image_loading.loadImage
import com.galtevik.pharmacy.databinding.ItemLayoutZoomImageBinding
import timber.log.Timber

class ZoomImageAdapter : BaseRecyclerAdapter<ZoomImageAdapter.ZoomImageViewHolder, String>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<String> {
        // The binding is inflated against the parent with attachToRoot false, because the
        // RecyclerView attaches item views itself and rejects a view that already has a parent.
        return ZoomImageViewHolder(
            ItemLayoutZoomImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ZoomImageViewHolder(private val layout: ItemLayoutZoomImageBinding) :
        BaseBindingViewHolder<String>(layout) {

        override fun bind(item: String) {

            Timber.v("url:%s", item)

            layout.apply {

                loadImage(imImage, item)

            }

        }
    }
}
