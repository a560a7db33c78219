/*
 * Holds the image files a user attaches and shows each one with rounded corners in a RecyclerView,
 * with a remove button on every row. Files are appended singly or in bulk, and each append redraws
 * the whole list. customListener wires each row's remove button to the base adapter's delete,
 * passing that row's file. getImages gives callers the adapter's backing list.
 */
package com.galtevik.pharmacy.presenter.prescription.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.common.utils.image_loading.loadImageCorner
import com.galtevik.pharmacy.databinding.ItemLayoutImageBinding

import java.io.File

class AttachImageAdapter : BaseRecyclerAdapter<AttachImageAdapter.ImageViewHolder, File>() {



    /**
     * notifyDataSetChanged rebinds every row, not only the added one.
     */
    fun addFile(file: File){
        mData.add(file)
        notifyDataSetChanged()
    }

    fun addFile(file: List<File>){
        mData.addAll(file)
        notifyDataSetChanged()
    }

    /**
     * The caller gets the adapter's own list object, so changing it changes what the adapter holds
     * without any redraw.
     */
    fun getImages() : ArrayList<File>{

        return mData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemLayoutImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun customListener(holder: BaseBindingViewHolder<File>, item: File) {
        ItemLayoutImageBinding.bind(holder.itemView).binding {
            removeBtn{
                setOnClickListener {
                    delete(item)
                }
            }
        }
    }


    class ImageViewHolder(private val layout: ItemLayoutImageBinding) : BaseBindingViewHolder<File>(layout) {


        override fun bind(item: File) {
            layout.binding{
                image{
                    loadImageCorner(this,item.absolutePath)
                }
            }
        }

    }
}
