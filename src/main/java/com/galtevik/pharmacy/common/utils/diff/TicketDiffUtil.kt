/*
 * Tells RecyclerView's DiffUtil how two ticket lists differ. Tickets are matched by id, and a
 * matched pair is redrawn only when at least one of the compared text, status or order fields
 * differs. The lists are read by index, so neither may change while the diff runs.
 */
package com.galtevik.pharmacy.common.utils.diff

import androidx.recyclerview.widget.DiffUtil
import com.galtevik.pharmacy.domain.model.Ticket

class TicketDiffUtil(
    private val oldList: List<Ticket>,
    private val newList: List<Ticket>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Fields left out of this chain can change without DiffUtil reporting a change, so a row
        // showing such a field would keep its old value.
        return oldList[oldItemPosition].content == newList[newItemPosition].content
                && oldList[oldItemPosition].title == newList[newItemPosition].title
                && oldList[oldItemPosition].status == newList[newItemPosition].status
                && oldList[oldItemPosition].orderId == newList[newItemPosition].orderId
                && oldList[oldItemPosition].customerPhone == newList[newItemPosition].customerPhone
                && oldList[oldItemPosition].typeName == newList[newItemPosition].typeName
                && oldList[oldItemPosition].agentComment == newList[newItemPosition].agentComment
    }
}
