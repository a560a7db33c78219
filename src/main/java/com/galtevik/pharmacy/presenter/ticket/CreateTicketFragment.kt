/*
 * Presents a form for raising a support ticket, backed by a TicketViewModel shared across the
 * activity. On creation it requests ticket types, fills a spinner with them and attaches click
 * handling. Submit validates the fields and then asks the view model to create the ticket, passing
 * the chosen type and an optional order id. Results come back through two observed LiveData
 * streams, and a successful create refreshes the ticket list and closes the form. Listeners are
 * attached in onCreateInit and cleared in onDestroyView.
 */
package com.galtevik.pharmacy.presenter.ticket

import android.util.Patterns
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toInVisible
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.FragmentCreateTicketBinding
import com.galtevik.pharmacy.domain.model.Ticket
import com.galtevik.pharmacy.domain.model.TicketType
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.ticket.list.SpinnerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateTicketFragment : Hilt_CreateTicketFragment<FragmentCreateTicketBinding, TicketViewModel>(),
    View.OnClickListener {

    private val args : CreateTicketFragmentArgs by navArgs()

    /**
     * Created lazily because requireContext needs an attached fragment, so the first access in
     * onCreateInit is the earliest safe point.
     */
    private val arrayAdapter: SpinnerAdapter<TicketType> by lazy {
        SpinnerAdapter<TicketType>(requireContext(), R.layout.item_layout_ticket_type)
    }

    override fun getViewBinding() = FragmentCreateTicketBinding.inflate(layoutInflater)
    /**
     * Scoping to the activity lets other fragments of the same activity see the refreshed ticket
     * list that a successful create triggers.
     */
    override fun initViewModel() = activityViewModels<TicketViewModel>()

    override fun onCreateInit() {
        binding.types.adapter = arrayAdapter
        initViewModel.getTicketTypesRemote()
        // Registration follows the request call, so the LOADING state is delivered through
        // LiveData rather than being set here directly.
        observe(initViewModel.typesLiveData, ::getTypesObserver)
        observe(initViewModel.createTicketLiveData, ::createTicketObserver)
        setListener()
    }

    fun createTicketObserver(it: IViewState<ResponseWrapper<Ticket>>?) {
        // Each state first passes through loading; only SUCCESS and ERROR take further action.
        it?.whichState()?.let { status->
            loading(status)
            if(status == CommonStatus.SUCCESS){
                // Reloads the ticket list (the list shares this activity's view model) before the
                // dialog closes.
                initViewModel.getAllTickets()
                dismiss()
            }else if(status == CommonStatus.ERROR) activity?.showErrorMessage(
                it.fetchError()?.message
                    ?: getString(R.string.someting_wrong)
            )
        }
    }

    fun getTypesObserver(it: IViewState<ResponseWrapper<List<TicketType>>>?) {
        // With no safe call before let, a null state reaches the block as null, matches no branch,
        // and leaves the views unchanged.
        it?.whichState().let { status ->

            if (status == CommonStatus.LOADING){
                binding.typeRetryBtn.toGone()
                binding.typeProgress.toVisible()
                // Invisible rather than gone, so the spinner keeps its space while the progress
                // indicator or retry button shows.
                binding.types.toInVisible()
            }else if (status == CommonStatus.SUCCESS){
                binding.typeRetryBtn.toGone()
                binding.typeProgress.toGone()
                // Old entries are cleared first, so a retry replaces the list instead of appending
                // to it.
                it?.fetchData()?.data?.let {data ->arrayAdapter.apply {
                    clear()
                    addAll(data)
                    notifyDataSetChanged()
                }}
                binding.types.toVisible()
                // This is the only place in this fragment that enables submit.
                binding.submitBtn.isEnabled = true
                binding.submitBtn.alpha = 1f
            }else if (status == CommonStatus.ERROR){
                binding.typeRetryBtn.toVisible()
                binding.typeProgress.toGone()
                binding.types.toInVisible()
            }

        }
    }

    private fun checkFields(){
        clearError()
        // Checks run top to bottom and stop at the first failure, so a blank title together with a
        // bad phone shows only the title error.
        when{
            binding.titleIn.inputFiled.text.isBlank() -> {
                binding.titleIn.showError(getString(R.string.required))
            }

            // The check uses the platform's PHONE regex and is run against the whole input.
            !Patterns.PHONE.matcher(binding.phone.inputFiled.text).matches() -> {
                binding.phone.showError(getString(R.string.phone_not_valid))
            }

            binding.comment.text.isBlank() -> {
                binding.comment.setError(getString(R.string.comment_error))
            }

            else -> {
                // An orderId of -1 means the ticket is not tied to an order
                initViewModel.createGeneralTicket(
                    (binding.types.selectedItem as? TicketType)?.id ?: -1,
                    binding.titleIn.inputFiled.text.toString(),
                    binding.phone.inputFiled.text.toString(),
                    binding.comment.text.toString(),
                    if(args.orderId == -1) null else args.orderId
                )
            }
        }
    }

    /**
     * Runs before every validation so that an error fixed since the last attempt does not linger.
     */
    private fun clearError(){
        binding.titleIn.removeError()
        binding.phone.removeError()
        binding.comment.setError("")
    }

    override fun onClick(v: View?) {
        // Routes by view id, and clicks from any other view are ignored.
        when(v?.id){
            binding.closeBtn.id -> {
                dismiss()
            }

            binding.typeRetryBtn.id -> {
                initViewModel.getTicketTypesRemote()
            }

            binding.submitBtn.id -> {
                checkFields()
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super so that the views, while still bound, drop their references to this
        // fragment.
        removeListener()
        super.onDestroyView()
    }

    private fun setListener() {
        binding.apply {
            typeRetryBtn.setOnClickListener(this@CreateTicketFragment)
            submitBtn.setOnClickListener(this@CreateTicketFragment)
            closeBtn.setOnClickListener(this@CreateTicketFragment)
        }
    }

    private fun removeListener() {
        binding.apply {
            typeRetryBtn.setOnClickListener(null)
            submitBtn.setOnClickListener(null)
            closeBtn.setOnClickListener(null)
        }
    }

}
