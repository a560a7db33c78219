/*
 * Shows a list of Loyalty entries, one row each with an order id line and a points line.
 * updateData diffs the incoming list against the held copy with LoyaltyDiffUtil, replaces the
 * copy, then dispatches only the changed, inserted, removed or moved rows. Each bound row's holder
 * fills its two texts from one entry.
 */
package com.galtevik.pharmacy.presenter.reward.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.extention.setViewText
import com.galtevik.pharmacy.databinding.ItemLayoutRewardPointBinding
import com.galtevik.pharmacy.domain.model.Loyalty

class RewardAdapter : RecyclerView.Adapter<RewardAdapter.PointsViewHolder>() {

    private val dataList = ArrayList<Loyalty>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointsViewHolder {
        val view = ItemLayoutRewardPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PointsViewHolder(view)
    }

    override fun onBindViewHolder(holder: PointsViewHolder, position: Int) {
        holder.bind(dataList[position])

    }

    override fun getItemCount() = dataList.size

    fun updateData(data: List<Loyalty>) {
        // The diff is computed while dataList still holds the old entries, because LoyaltyDiffUtil
        // reads that same list; clearing first would make it compare against an empty list.
        val result = DiffUtil.calculateDiff(LoyaltyDiffUtil(dataList, data))
        dataList.clear()
        dataList.addAll(data)
        // Dispatch comes after the list is replaced so that the rebinds it triggers read the new
        // entries.
        result.dispatchUpdatesTo(this)
    }

    inner class PointsViewHolder(private val layout: ItemLayoutRewardPointBinding) :
        BaseViewHolder<Loyalty>(layout.root) {

        override fun bind(item: Loyalty) {
            // A null relatedId or loyaltyPoints leaves that text view empty.
            layout.orderIdTv.text = ""
            item.relatedId?.let {
                layout.orderIdTv.setViewText(
                    R.string.order_id_points,
                    it.toString()
                )
            }

            // Holders are reused across positions, so without this reset a row with null
            // loyaltyPoints would keep the previous row's text.
            layout.pointsTv.text = ""
            item.loyaltyPoints?.let {
                layout.pointsTv.setViewText(
                    R.string.points_num,
                    it.toString()
                )
            }

        }
    }

}
