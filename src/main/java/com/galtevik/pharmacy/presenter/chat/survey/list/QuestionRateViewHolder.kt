/*
 * Shows a rating question with a RatingBar and stores the rating in the bound Question as a float
 * string, so four stars becomes "4.0".
 */
package com.galtevik.pharmacy.presenter.chat.survey.list

import android.widget.RatingBar
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.databinding.ItemLayoutQuestionRatingBinding
import com.galtevik.pharmacy.domain.model.survey.Question

class QuestionRateViewHolder(private val layout: ItemLayoutQuestionRatingBinding) :
    BaseBindingViewHolder<Question>(layout) {


    private var question: Question? = null

    init {
        layout.answer.setOnRatingBarChangeListener { ratingBar: RatingBar?, rating: Float, fromUser: Boolean ->
            if (fromUser) {
                question?.apply {
                    this.answer = rating.toString()
                }
            }
        }
    }

    override fun bind(item: Question) {
        question = item
        layout.tvQuestion.text = item.question
        // A null or non-numeric answer shows zero stars.
        layout.answer.rating = item.answer?.toFloatOrNull() ?: 0f
    }
}
