/*
 * Binds each Instruction to a row inflated from ItemLayoutInstructionBinding, showing its index as
 * the counter and its data as the text. The base adapter calls onCreateViewHolder for each new
 * row, and the holder's bind fills in the two text views.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.instructions.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.databinding.ItemLayoutInstructionBinding
import com.galtevik.pharmacy.presenter.insurance.domain.model.Instruction

class InsuranceInstructionAdapter : BaseRecyclerAdapter<InsuranceInstructionAdapter.InstructionViewHolder, Instruction>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<Instruction> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false lets the RecyclerView attach the row itself, while parent still supplies
        // the layout params.
        val binding = ItemLayoutInstructionBinding.inflate(layoutInflater, parent, false)
        return InstructionViewHolder(binding)
    }

    class InstructionViewHolder(private val layout:ItemLayoutInstructionBinding): BaseBindingViewHolder<Instruction> (layout){
        override fun bind(item: Instruction) {
            layout.tvCounter.text = item.index.toString()
            layout.tvInstruction.text = item.data
        }
    }
}
