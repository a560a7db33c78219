/*
 * Shows a free-text question and copies every edit into the bound Question's answer, so the text
 * survives when the row is recycled and rebound.
 */
package com.galtevik.pharmacy.presenter.chat.survey.list

import android.text.Editable
import android.text.TextWatcher
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.databinding.ItemLayoutQuestionTextBinding
import com.galtevik.pharmacy.domain.model.survey.Question

class QuestionTextViewHolder(private val layout: ItemLayoutQuestionTextBinding) : BaseBindingViewHolder<Question>(layout) {

    private var question: Question? = null

    init {
        layout.answer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if (question != null)
                    question?.answer = p0.toString()
            }
        })
    }

    override fun bind(item: Question) {
        // The watcher fires on setText, so the holder drops its item first. Otherwise a recycled
        // holder would copy the new item's text into the old item. A null answer shows an empty
        // field.
        question = null
        layout.answer.setText(item.answer)
        question = item
        layout.tvQuestion.text = item.question
    }
}
