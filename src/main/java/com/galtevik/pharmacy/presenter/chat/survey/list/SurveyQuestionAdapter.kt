/*
 * Displays survey questions and picks a view holder for each one by its answer type. The holders
 * write answers straight into the Question objects kept in mData, so answer reads the current
 * edits without any separate state. getItemViewType supplies the type code that onCreateViewHolder
 * matches against.
 */
package com.galtevik.pharmacy.presenter.chat.survey.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.data.remote.request_models.AnswerRequest
import com.galtevik.pharmacy.databinding.ItemLayoutQuestionBoolenBinding
import com.galtevik.pharmacy.databinding.ItemLayoutQuestionRatingBinding
import com.galtevik.pharmacy.databinding.ItemLayoutQuestionTextBinding
import com.galtevik.pharmacy.domain.model.survey.Question
import com.galtevik.pharmacy.domain.model.survey.QuestionType

class SurveyQuestionAdapter : BaseRecyclerAdapter<BaseBindingViewHolder<Question>, Question>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<Question> {
        // BOOLEAN and RATE codes get their own holders. Any other code, including unknown ones,
        // gets a text holder.
        return if (viewType == QuestionType.BOOLEAN.type) {
            val layoutInflater = LayoutInflater.from(parent.context)

            QuestionBooleanViewHolder(
                ItemLayoutQuestionBoolenBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        } else if (viewType == QuestionType.RATE.type) {
            val layoutInflater = LayoutInflater.from(parent.context)

            QuestionRateViewHolder(
                ItemLayoutQuestionRatingBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        } else {
            val layoutInflater = LayoutInflater.from(parent.context)

            QuestionTextViewHolder(
                ItemLayoutQuestionTextBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Returns the type code of the item's answerType, which is compared with the QuestionType
        // codes above.
        return mData[position].answerType.type
    }

    /**
     * Builds one AnswerRequest per question in list order, passing the answer string first and the
     * question id second. Unanswered questions carry whatever answer the item holds, and an empty
     * list gives an empty list.
     */
    val answer: List<AnswerRequest> get() {
        return mData.map {
            AnswerRequest(
                it.answer,
                it.id
            )
        }
    }
}
