/*
 * Generic list adapter that keeps its rows in an in-memory list and reports each change to
 * RecyclerView with the matching range notification. Subclasses create the holders. Binding calls
 * the holder's bind, then attaches a whole-row click that goes through onItemClicked to the
 * optional listener.
 */
package com.galtevik.pharmacy.base.adapter

import androidx.recyclerview.widget.RecyclerView

import com.galtevik.pharmacy.common.callbacks.OnItemClicked

abstract class BaseRecyclerAdapter<VH : BaseBindingViewHolder<T>, T> :
    RecyclerView.Adapter<BaseBindingViewHolder<T>>() {

    val mData = arrayListOf<T>()
    /**
     * The JVM name stops the property setter clashing with the setListener function, which would
     * otherwise have the same signature.
     */
    @set:JvmName("assignListener")
    var listener: OnItemClicked? = null

    fun setListener(listener: OnItemClicked?) {
        this.listener = listener
    }

    /**
     * The old size is read before clearing so the removal covers every old row; e.g. 3 old and 5
     * new items notify removal of positions 0–2, then insertion of 0–4.
     */
    fun swipeData(data: List<T>) {
        val listSize = mData.size
        mData.clear()
        notifyItemRangeRemoved(0, listSize)

        mData.addAll(data)
        notifyItemRangeInserted(0, mData.size)
    }

    fun appendData(data: List<T>) {
        val old = mData.size
        mData.addAll(data)
        notifyItemRangeInserted(old, data.size)
    }

    fun addData(item: T) {
        this.mData.add(item)
        notifyItemInserted(mData.size - 1)
    }

    fun addData(position: Int, item: T) {
        this.mData.add(position, item)
        notifyItemInserted(position)
    }

    /**
     * The index is found before removal so the notification names the row's old position; with
     * duplicates, only the first equal item is removed.
     */
    fun delete(item: T) {
        val index = this.mData.indexOf(item)
        this.mData.remove(item)
        notifyItemRemoved(index)
    }

    fun clearData() {
        val listSize = mData.size
        this.mData.clear()
        notifyItemRangeRemoved(0, listSize)
    }

    open fun onItemClicked(item: T, holder: BaseBindingViewHolder<T>? = null) {
        listener?.onClick(item)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<T>, position: Int) {
        holder.bind(mData[position])
        // assign click on the whole item
        customListener(holder, mData[position])
    }

    open fun customListener(holder: BaseBindingViewHolder<T>, item: T) {
        holder.itemView.setOnClickListener {
            onItemClicked(item, holder)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

}
