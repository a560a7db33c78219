/*
 * RecyclerView adapter that lists tickets and reports taps on a row. updateData diffs the held
 * list against the new one through TicketDiffUtil, replaces the adapter's own contents, then
 * dispatches only the computed changes. Each view holder binds one ticket's fields and keeps that
 * ticket, so its click handler can pass it to the listener set on the adapter.
 */
package com.galtevik.pharmacy.presenter.ticket.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.utils.diff.TicketDiffUtil
import com.galtevik.pharmacy.common.utils.formatToServerDateDefaults
import com.galtevik.pharmacy.databinding.ItemLayoutTicketBinding
import com.galtevik.pharmacy.domain.model.Ticket

class TicketAdapter : RecyclerView.Adapter<TicketAdapter.TicketViewHolder>() {

    /**
     * updateData copies elements in rather than keeping the caller's list, so later changes to
     * that list don't alter what is shown.
     */
    private val dataList = ArrayList<Ticket>()

    var listener: OnItemClicked? = null

    fun updateData(data: List<Ticket>) {
        // dataList itself is passed, so the diff must be computed before clear; otherwise it would
        // compare against an emptied list.
        val diffResult = DiffUtil.calculateDiff(TicketDiffUtil(dataList, data))
        dataList.clear()
        dataList.addAll(data)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TicketViewHolder(
        ItemLayoutTicketBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = dataList.size

    inner class TicketViewHolder(private val layout: ItemLayoutTicketBinding) :
        BaseViewHolder<Ticket>(layout.root) {

        /**
         * Null until the first bind, so a tap before any bind reports nothing.
         */
        private var ticket: Ticket? = null

        init {
            // Set once per holder in init, not in bind. Listener and ticket are read at tap time,
            // so recycled holders report their current ticket.
            layout.root.setOnClickListener {
                ticket?.let {
                    listener?.onClick(it)
                }
            }
        }

        override fun bind(item: Ticket) {
            ticket = item
            layout.title.text = item.title
            layout.status.text = item.status
            layout.comment.text = item.content
            layout.type.text = item.typeName
            // When createdAt is null, the safe call sets the text to null and the time shows
            // empty.
            layout.time.text = item.createdAt?.formatToServerDateDefaults()
        }
    }
}
