/*
 * Tells RecyclerView's DiffUtil how two Loyalty lists differ, for RewardAdapter.updateData: rows
 * are matched by id, and a matched row counts as changed when any of five compared fields differ.
 */
package com.galtevik.pharmacy.presenter.reward.list

import androidx.recyclerview.widget.DiffUtil

import com.galtevik.pharmacy.domain.model.Loyalty

class LoyaltyDiffUtil(private val oldList: List<Loyalty>, private val newList: List<Loyalty>) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is the id alone, so an entry whose id stays the same is treated as moved or
        // updated rather than removed and reinserted.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil asks this only for pairs that passed areItemsTheSame; for example, the same id
        // with loyaltyPoints 10 and then 15 returns false and the row is rebound.
        return oldList[oldItemPosition].loyaltyPoints == newList[newItemPosition].loyaltyPoints
                && oldList[oldItemPosition].loyaltyCash == newList[newItemPosition].loyaltyCash
                && oldList[oldItemPosition].status == newList[newItemPosition].status
                && oldList[oldItemPosition].type == newList[newItemPosition].type
                && oldList[oldItemPosition].relatedId == newList[newItemPosition].relatedId
    }

}
