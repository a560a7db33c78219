/*
 * Picks and builds the row for each chat message. getItemViewType turns a message's type and
 * fromMe flag into one of four codes, and onCreateViewHolder inflates the matching sender or
 * receiver layout and wraps it in a text or image view holder. The view holders tell the layouts
 * apart only by binding class, so each code must stay paired with its layout class.
 */
package com.galtevik.pharmacy.presenter.chat.messanger.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.databinding.ItemLayoutReciverImageBinding
import com.galtevik.pharmacy.databinding.ItemLayoutReciverTextBinding
import com.galtevik.pharmacy.databinding.ItemLayoutSenderImageBinding
import com.galtevik.pharmacy.databinding.ItemLayoutSenderTextBinding
import com.galtevik.pharmacy.domain.model.Message
import com.galtevik.pharmacy.domain.model.MessageType

class MessageAdapter : BaseRecyclerAdapter<BaseBindingViewHolder<Message>, Message>() {
    companion object {
        /**
         * These are the four view type codes; getItemViewType returns 0 for messages of any other
         * type, which is none of them.
         */
        const val SENDER_TEXT = 1
        const val RECEIVER_TEXT = 2
        const val SENDER_IMAGE = 3
        const val RECEIVER_IMAGE = 4
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<Message> {
        // Unknown codes, including the 0 from getItemViewType, fall to the else branch, which
        // builds a sender text row.
        return when (viewType) {
            SENDER_TEXT -> TextMessageViewHolder(
                ItemLayoutSenderTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            RECEIVER_TEXT -> TextMessageViewHolder(
                ItemLayoutReciverTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            SENDER_IMAGE -> ImageMessageViewHolder(
                ItemLayoutSenderImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            RECEIVER_IMAGE -> ImageMessageViewHolder(
                ItemLayoutReciverImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> TextMessageViewHolder(
                ItemLayoutSenderTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (mData[position].type) {
            MessageType.TextMessage -> {
                // Only fromMe == false gives the sender code; true and null both give the receiver
                // code, so a text message with fromMe null becomes RECEIVER_TEXT (2).
                if (mData[position].fromMe == false) SENDER_TEXT else RECEIVER_TEXT
            }
            MessageType.ImageMessage -> {
                if (mData[position].fromMe == false) SENDER_IMAGE else RECEIVER_IMAGE
            }
            else -> {
                0
            }
        }
    }
}
