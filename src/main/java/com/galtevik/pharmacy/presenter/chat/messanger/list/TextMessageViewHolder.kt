/*
 * Fills a text chat row. The binding's class, sender or receiver text layout, picks the branch,
 * and either branch puts the message body into tvMessage and the formatted time into tvTime.
 */
package com.galtevik.pharmacy.presenter.chat.messanger.list

import androidx.viewbinding.ViewBinding
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.common.utils.formatToViewMinutewithAM
import com.galtevik.pharmacy.databinding.ItemLayoutReciverTextBinding
import com.galtevik.pharmacy.databinding.ItemLayoutSenderTextBinding
import com.galtevik.pharmacy.domain.model.Message
import java.util.Date

class TextMessageViewHolder constructor(private val layout: ViewBinding) :
    BaseBindingViewHolder<Message>(layout) {

    override fun bind(item: Message) {
        when (layout) {
            is ItemLayoutSenderTextBinding -> {
                layout.tvMessage.text = item.body
                // time is read as milliseconds for Date; when it is null, tvTime keeps whatever
                // text the reused view already held.
                if (item.time != null)
                    layout.tvTime.text = formatToViewMinutewithAM(Date(item.time!!))
            }
            is ItemLayoutReciverTextBinding -> {
                layout.tvMessage.text = item.body
                if (item.time != null)
                    layout.tvTime.text = formatToViewMinutewithAM(Date(item.time!!))
            }
        }
    }

}
