/*
 * Shows a survey's questions, taken from the navigation arguments, in a list and submits the
 * answers through the view model, closing the host activity once the submission succeeds.
 * onCreateInit attaches the adapter and subscribes surveyObserver to the view model's result
 * stream. It then either leaves straight away or fills the adapter with the questions. The submit
 * button checks the adapter's answers and only then calls submitQuestion. surveyObserver reacts to
 * the Loading, Success and Error states that come back.
 */
package com.galtevik.pharmacy.presenter.chat.survey

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.databinding.DialogPopupErrorBinding
import com.galtevik.pharmacy.databinding.FragmentSurveyBinding
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.chat.survey.list.SurveyQuestionAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurveyFragment : Hilt_SurveyFragment<FragmentSurveyBinding, SurveyViewModel>() {

    private val args by navArgs<SurveyFragmentArgs>()
    /**
     * Created lazily, so the list shown and the answers read in submitAnswer come from one shared
     * adapter instance.
     */
    private val adapter by lazy {
        SurveyQuestionAdapter()
    }

    override fun getViewBinding() = FragmentSurveyBinding.inflate(layoutInflater)

    override fun initViewModel() = this.viewModels<SurveyViewModel>()

    override fun onCreateInit() {

        binding.recQuestion.adapter = adapter

        // Subscribing before the submit button is wired means every result of submitQuestion
        // reaches surveyObserver.
        observe(initViewModel.surveyObserver, ::surveyObserver)

        if (args.survey.question.isEmpty()) {
            // A survey with no questions has nothing to answer. popBackStack returns false when
            // there is no entry to pop, and in that case the whole activity is finished.
            if (!findNavController().popBackStack())
                activity?.finish()
        } else {
            adapter.swipeData(args.survey.question)
        }

        activity?.setTitle(R.string.survey)

        registerCallBack()

        binding.btnSubmit.setOnClickListener { submitAnswer() }

    }

    /**
     * Back always finishes the activity rather than popping back to an earlier destination.
     */
    override fun doOnBackPress() {
        activity?.finish()
    }

    private fun submitAnswer() {

        // Submitting is blocked until every question has an answer.
        if (adapter.answer.any { it.answer == null })
            activity?.showErrorMessage(getString(R.string.please_answer_questions))
        else
            initViewModel.submitQuestion(args.survey.chatId, adapter.answer)

    }

    /**
     * Success hides loading and finishes the activity. Error shows a popup whose retry calls
     * submitAnswer again, so the answers are checked once more before they are resent.
     */
    fun surveyObserver(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                loading(true)
            }
            is Resource.Success -> {
                loading(false)
                activity?.finish()
            }
            is Resource.Error -> {
                loading(false)
                DialogUtils.showGenericErrorPopup(
                    context = requireActivity(),
                    layout = DialogPopupErrorBinding.inflate(layoutInflater),
                    retryListener = { submitAnswer() },
                    { },
                    exception = resource.exception,
                )
            }
        }
    }

}
