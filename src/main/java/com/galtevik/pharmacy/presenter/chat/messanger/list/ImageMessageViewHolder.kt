/*
 * Fills an image chat row. It checks which of the two image bindings it was built with, and for
 * either one it passes the message body to loadImageCorner on tvMessage and shows the formatted
 * time in tvTime.
 */
package com.galtevik.pharmacy.presenter.chat.messanger.list

import androidx.viewbinding.ViewBinding
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.common.utils.formatToViewMinutewithAM
import com.galtevik.pharmacy.common.utils.image_loading.loadImageCorner
import com.galtevik.pharmacy.databinding.ItemLayoutReciverImageBinding
import com.galtevik.pharmacy.databinding.ItemLayoutSenderImageBinding
import com.galtevik.pharmacy.domain.model.Message
import java.util.Date

class ImageMessageViewHolder constructor(private val layout: ViewBinding) :
    BaseBindingViewHolder<Message>(layout) {

    override fun bind(item: Message) {
        // Any binding other than the two image classes matches no branch and leaves the row
        // unbound.
        when (layout) {
            is ItemLayoutSenderImageBinding -> {
                layout.tvMessage.loadImageCorner(item.body)
                // time is read as milliseconds for Date; when it is null, tvTime is not set and
                // keeps its earlier text.
                if (item.time != null)
                    layout.tvTime.text = formatToViewMinutewithAM(Date(item.time!!))
            }
            is ItemLayoutReciverImageBinding -> {
                layout.tvMessage.loadImageCorner(item.body)
                if (item.time != null)
                    layout.tvTime.text = formatToViewMinutewithAM(Date(item.time!!))
            }
        }
    }

}
