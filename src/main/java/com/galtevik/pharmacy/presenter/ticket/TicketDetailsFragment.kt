/*
 * Shows one ticket in a bottom sheet. The Ticket arrives through navigation arguments, and each of
 * its fields is copied into a text view once the view exists. The close button dismisses the
 * sheet.
 */
package com.galtevik.pharmacy.presenter.ticket

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseBottomSheetFragment
import com.galtevik.pharmacy.common.utils.formatToServerDateDefaults
import com.galtevik.pharmacy.databinding.FragmentTicketDetailsBinding

class TicketDetailsFragment: BaseBottomSheetFragment<FragmentTicketDetailsBinding>() {

    private val args: TicketDetailsFragmentArgs by navArgs()

    override fun getViewBinding(): FragmentTicketDetailsBinding {
        return FragmentTicketDetailsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ticketNo.text = getString(R.string.ticket_no, args.ticket.id.toString())
        binding.title.text = args.ticket.title
        binding.status.text = args.ticket.status
        binding.comment.text = args.ticket.content
        binding.type.text = args.ticket.typeName
        // When createdAt is null, the safe call sets the text to null, which leaves the time view
        // empty.
        binding.time.text = args.ticket.createdAt?.formatToServerDateDefaults()

        // Null, empty and whitespace-only agent comments, such as "  ", all show the no_replay_yet
        // placeholder instead of a blank reply.
        if (args.ticket.agentComment.isNullOrBlank()) {
            binding.replay.text = getString(R.string.no_replay_yet)
        } else {
            binding.replay.text = args.ticket.agentComment
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

    }
}
