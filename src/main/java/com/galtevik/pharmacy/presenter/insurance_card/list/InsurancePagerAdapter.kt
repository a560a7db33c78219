/*
 * Shows insurance card attachments in a RecyclerView whose mData mixes item kinds: a String marks
 * an "add" slot, a File is a locally picked image and an InsuranceFile is a stored one.
 * getItemViewType sends every non-String item to VIEW_ATTACH, and onCreateViewHolder chooses the
 * holder from that type. AttachmentHolder.bind then loads the image according to the item's class.
 * Deleting an attachment removes it and puts an empty-string add slot at index 0; the listener
 * hears only about InsuranceFile deletions. getImages and getListedImages read the current
 * attachments back out of mData.
 */
package com.galtevik.pharmacy.presenter.insurance_card.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.common.extention.zoomImage
import com.galtevik.pharmacy.common.utils.image_loading.loadImageCorner
import com.galtevik.pharmacy.databinding.ItemLayoutAddAttachmentBinding
import com.galtevik.pharmacy.databinding.ItemLayoutImageAttachmentBinding
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile
import java.io.File

class InsurancePagerAdapter : BaseRecyclerAdapter<BaseBindingViewHolder<Any>, Any>() {

    companion object {
        const val VIEW_ADD_ATTACH = 0
        const val VIEW_ATTACH = 1

    }

    override fun customListener(holder: BaseBindingViewHolder<Any>, item: Any) {
        super.customListener(holder, item)
        if (holder is AttachmentHolder) {
            val binding = ItemLayoutImageAttachmentBinding.bind(holder.itemView)
            binding.deleteBtn.setOnClickListener {
                // The index is read before the removal so that notifyItemRemoved gets the position
                // the item held. indexOf and remove both match by equals, so the first equal entry
                // is the one removed.
                val index = mData.indexOf(item)
                mData.remove(item)
                notifyItemRemoved(index)
                // The removed attachment frees a slot, shown as an "add" item at the front
                mData.add(0, "")
                notifyItemInserted(0)
                if (item is InsuranceFile) {
                    listener?.onClick(item)
                }
            }
            binding.sliderImage.setOnClickListener {
                ((item as? File)?.absolutePath ?: (item as? InsuranceFile)?.image)?.let {
                    holder.context.zoomImage(it)
                }
            }
        }
    }

    override fun onItemClicked(item: Any, holder: BaseBindingViewHolder<Any>?) {
        // Only add slots pass clicks on to the base handler. Tapping an attachment does nothing
        // here, because its image and delete button have their own listeners.
        if (holder is AddViewHolder) {
            super.onItemClicked(item, holder)
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<Any> {
        return if (viewType == VIEW_ATTACH) {
            AttachmentHolder(
                ItemLayoutImageAttachmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else AddViewHolder(
            ItemLayoutAddAttachmentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        return when (mData[position]) {
            // Any non-String item gets the attachment layout, even one that is neither a File nor
            // an InsuranceFile, and bind leaves such an item without an image.
            !is String -> VIEW_ATTACH
            else -> VIEW_ADD_ATTACH
        }
    }

    class AddViewHolder(layout: ItemLayoutAddAttachmentBinding) :
        BaseBindingViewHolder<Any>(layout) {
        override fun bind(item: Any) {

        }
    }

    class AttachmentHolder(private val layout: ItemLayoutImageAttachmentBinding) :
        BaseBindingViewHolder<Any>(layout) {
        override fun bind(item: Any) {
            when (item) {
                is File -> layout.sliderImage.loadImageCorner(item.absolutePath)
                is InsuranceFile -> item.image?.let { layout.sliderImage.loadImageCorner(it) } ?: layout.sliderImage.setImageDrawable(null)
            }
        }
    }

    fun getImages(): List<File> {
        val list = arrayListOf<File>()
        mData.forEach {
            if (it is File)
                list.add(it)
        }
        return list
    }fun getListedImages(): List<Any> {
        val list = arrayListOf<Any>()
        mData.forEach {
            when(it){
                is File-> list.add(it)
                is InsuranceFile-> list.add(it)

            }
        }
        return list
    }
}
