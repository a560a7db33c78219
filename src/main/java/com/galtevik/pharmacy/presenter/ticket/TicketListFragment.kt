/*
 * Shows the user's tickets from a view model scoped to the hosting activity, and lets the user
 * open a ticket or start a new one. Setup binds the adapter, requests the tickets and observes the
 * view model's LiveData. Each emitted state toggles the progress bar: on success it pushes the
 * list into the adapter, and on error it offers a retry dialog. Tapping a row comes back through
 * onClick, which navigates to the details screen with that ticket.
 */
package com.galtevik.pharmacy.presenter.ticket

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.FragmentTicketListBinding
import com.galtevik.pharmacy.domain.model.Ticket
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.ticket.list.TicketAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketListFragment : Hilt_TicketListFragment<FragmentTicketListBinding, TicketViewModel>(),
    OnItemClicked {

    override fun getViewBinding(): FragmentTicketListBinding =
        FragmentTicketListBinding.inflate(layoutInflater)

    /**
     * activityViewModels ties the view model to the activity, so other fragments in the same
     * activity share this ticket state.
     */
    override fun initViewModel(): Lazy<TicketViewModel> = activityViewModels()

    private val ticketAdapter by lazy { TicketAdapter() }

    override fun onCreateInit() {
        binding.ticketsRec.adapter = ticketAdapter
        ticketAdapter.listener = this

        // This runs on every onCreateInit, so tickets are requested again each time the screen is
        // set up.
        initViewModel.getAllTickets()
        observe(initViewModel.ticketsLiveData, ::ticketObserver)


        binding.backBtn.setOnClickListener {
            // popBackStack returns false when there is nothing left to pop, so the activity is
            // finished instead and the button still leaves the screen.
            if (findNavController().popBackStack().not()) {
                activity?.finish()
            }
        }

        binding.newTicketBtn.setOnClickListener {
            // No orderId is passed, so the destination receives the default of -1.
            navigateSafe(TicketListFragmentDirections.actionTicketListFragmentToCreateTicketFragment())
        }
    }

    /**
     * A null state makes whichState null, which falls into the empty else branch and changes
     * nothing.
     */
    fun ticketObserver(state: IViewState<ResponseWrapper<List<Ticket>>>?) {
        when (state?.whichState()) {
            CommonStatus.LOADING -> {
                binding.loadingProgress.toVisible()
            }

            CommonStatus.SUCCESS -> {
                binding.loadingProgress.toGone()
                // A success whose wrapper or data is null hides the progress bar but leaves the
                // adapter's current list in place.
                state.fetchData()?.data?.let {
                    ticketAdapter.updateData(it)
                }
            }

            CommonStatus.ERROR -> {
                binding.loadingProgress.toGone()
                // Retry calls getAllTickets again, and its result comes back through this same
                // observer.
                showCancelableDialogError(state.fetchError(),
                    retryListener = {
                        initViewModel.getAllTickets()
                    },
                    cancelListener = {}
                )
            }

            else -> {}
        }
    }

    override fun <T> onClick(item: T) {
        // onClick is generic over the item type, so anything that is not a Ticket is ignored.
        if (item is Ticket) {
            findNavController().navigate(
                TicketListFragmentDirections.actionTicketListFragmentToTicketDetailsFragment(
                    item
                )
            )
        }
    }
}
