/*
 * Shows Page items in a RecyclerView, each row with a plain title and an HTML-rendered body.
 * swapData replaces the whole backing list and redraws every row, and PageViewHolder fills each
 * row inflated from ItemLayoutPageBinding.
 */
package com.galtevik.pharmacy.presenter.page.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.databinding.ItemLayoutPageBinding
import com.galtevik.pharmacy.domain.model.Page

class PageAdapter : RecyclerView.Adapter<PageAdapter.PageViewHolder>() {

    private val dataList = ArrayList<Page>()

    /**
     * Copies the items into the adapter's own list, so later structural changes to the caller's
     * list don't reach the rows. An empty list clears every row.
     */
    fun swapData(data: List<Page>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding = ItemLayoutPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    inner class PageViewHolder(private val layout: ItemLayoutPageBinding) :
        BaseViewHolder<Page>(layout.root) {


        override fun bind(item: Page) {

            layout.title.text = item.name
            // A null content still assigns null, which leaves the body empty, so a recycled row
            // never keeps the previous item's body.
            layout.body.text = item.content?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        }
    }
}
