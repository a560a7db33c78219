/*
 * Shows a yes/no question as a radio group and writes the choice back into the bound Question as
 * "true" or "false". bind restores the check from that same string.
 */
package com.galtevik.pharmacy.presenter.chat.survey.list

import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.databinding.ItemLayoutQuestionBoolenBinding
import com.galtevik.pharmacy.domain.model.survey.Question

class QuestionBooleanViewHolder(private val layout: ItemLayoutQuestionBoolenBinding) :
    BaseBindingViewHolder<Question>(layout) {

        private var question: Question? = null

    init {
        layout.answer.setOnCheckedChangeListener { radioGroup, i ->
            question?.apply {
                // Any id other than ntbTrue, including -1 from clearCheck, gives "false".
                this.answer = (i == layout.ntbTrue.id).toString()
            }
        }
    }

    override fun bind(item: Question) {
        // Detaching first stops clearCheck and check from firing the listener into the previously
        // bound, recycled item, which would otherwise become "false".
        question = null
        layout.answer.clearCheck()
        if (item.answer == "true") layout.answer.check(layout.ntbTrue.id)
        else if (item.answer == "false") layout.answer.check(layout.ntbNo.id)
        question = item
        layout.tvQuestion.text = item.question
    }
}
