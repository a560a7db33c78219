/*
 * Shows a list of orders, each row with an address, id, dates, status text and a five-step
 * progress indicator. The adapter keeps two lists: the orders, which updateList replaces whole,
 * and the ordered status catalogue from setOrderStatus. Every view holder reads that catalogue to
 * work out how far an order has progressed. Binding finds where the order's status group sits in
 * the catalogue, lights that many steps plus one, and starts a pulsing fade on each lit step. Row
 * taps go to the optional listener.
 */
package com.galtevik.pharmacy.presenter.orders.list

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.setViewText
import com.galtevik.pharmacy.databinding.ItemLayoutOrderBinding
import com.galtevik.pharmacy.domain.model.Order
import com.galtevik.pharmacy.domain.model.OrderStatus
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import timber.log.Timber
import javax.inject.Inject

class OrderAdapter @Inject constructor() : RecyclerView.Adapter<OrderAdapter.OrderViewHolder>() {

    /**
     * Replaced in full on each updateList call; positions passed to onBindViewHolder index
     * straight into it.
     */
    private val dataList = mutableListOf<Order>()
    /**
     * Entry order matters, because an order's progress is the index of its status group in this
     * list. The same list instance goes to every OrderViewHolder, so statuses set later apply on
     * the next bind. Rows already drawn are not redrawn, since setOrderStatus does not notify.
     */
    private val orderStatuses = mutableListOf<OrderStatus>()
    /**
     * Optional; when it is null, row taps do nothing.
     */
    var listener: OnItemClicked? = null

    fun setOrderStatus(data: List<OrderStatus>) {
        orderStatuses.clear()
        orderStatuses.addAll(data)
    }

    /**
     * Clears and refills the list rather than diffing it, then redraws every row.
     */
    fun updateList(data: List<Order>) {
        dataList.clear()
        dataList.addAll(data)
        Timber.v("update data")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemLayoutOrderBinding.inflate(layoutInflater, parent, false)
        return OrderViewHolder(binding, orderStatuses)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = dataList[position]
        holder.bind(order)
        // The tap looks the order up again by the bound position when the click happens, and
        // passes it to listener.
        holder.itemView.setOnClickListener {
            listener?.onClick(dataList[position])
        }
    }

    override fun getItemCount() = dataList.size

    /**
     * Binds one order row. The five step views alternate between tinted step icons (steps one,
     * three and five) and plain dot images (steps two and four).
     */
    class OrderViewHolder constructor(
        private val layout: ItemLayoutOrderBinding,
        private val orderStatuses: List<OrderStatus>
    ) : BaseViewHolder<Order>(layout.root) {

        /**
         * Collects every fade animation the step methods start, so a later bind can stop the ones
         * still running.
         */
        private val animationLis: ArrayList<YoYo.YoYoString> by lazy { arrayListOf() }

        override fun bind(item: Order) {

            // The title joins the name with the address name in parentheses; a null address name
            // gives empty parentheses.
            layout.orderAddress.setViewText(
                R.string.order_item_title,
                item.name + "(" + item.addressName.orEmpty() + ")"
            )
            layout.orderId.setViewText(R.string.order_id, item.id.toString())
            layout.orderCreateDate.setViewText(
                R.string.order_item_create,
                item.createdAt.orEmpty()
            )
            // The delivery text is the date followed by from and to joined with a colon, e.g. from
            // "10" and to "14" give "10:14" after the date.
            layout.orderDate.setViewText(
                R.string.order_item_delivery,
                item.deliveryDate + " " + item.from + ":" + item.to
            )

            // A recycled holder may still be pulsing from the order it showed before; those
            // animations are stopped before this order's steps are set.
            if (animationLis.isNotEmpty()) {
                for (string in animationLis) {
                    if (string.isRunning) {
                        string.stop(true)
                    }
                }
            }

            layout.orderStatus.text = item.orderStatusName
            // The index of the status group in orderStatuses sets how many steps light up: 0
            // lights step one only, 2 lights steps one to three, and 4 lights all five. A group
            // missing from the list gives -1, which falls to else like any index from 5 up and
            // leaves every step inactive.
            when (orderStatuses.indexOfFirst { it.id == item.orderStatusGroup }) {
                0 -> {
                    stepOneStatus(true)
                    stepTwoStatus(false)
                    stepThreeStatus(false)
                    stepFourStatus(false)
                    stepFiveStatus(false)
                }
                1 -> {
                    stepOneStatus(true)
                    stepTwoStatus(true)
                    stepThreeStatus(false)
                    stepFourStatus(false)
                    stepFiveStatus(false)
                }
                2 -> {
                    stepOneStatus(true)
                    stepTwoStatus(true)
                    stepThreeStatus(true)
                    stepFourStatus(false)
                    stepFiveStatus(false)
                }
                3 -> {
                    stepOneStatus(true)
                    stepTwoStatus(true)
                    stepThreeStatus(true)
                    stepFourStatus(true)
                    stepFiveStatus(false)
                }
                4 -> {
                    stepOneStatus(true)
                    stepTwoStatus(true)
                    stepThreeStatus(true)
                    stepFourStatus(true)
                    stepFiveStatus(true)
                }
                else -> {
                    stepOneStatus(false)
                    stepTwoStatus(false)
                    stepThreeStatus(false)
                    stepFourStatus(false)
                    stepFiveStatus(false)
                }
            }
        }

        /**
         * When active, the icon gets the filled dot background, a white tint and a pulsing fade.
         * When inactive, it gets the hollow background tinted with the primary colour. Each active
         * call adds a new animation to animationLis.
         */
        private fun stepOneStatus(active: Boolean) {
            if (active) {
                layout.imageStep1.also {
                    it.setBackgroundResource(R.drawable.dot_ac)
                    it.setColorFilter(Color.WHITE)
                }
                // Fade-out over 1300 ms, repeated 9 times in reverse mode, so the icon fades out
                // and back in instead of jumping back.
                animationLis.add(
                    YoYo.with(Techniques.FadeOut).duration(1300).repeat(9)
                        .repeatMode(ValueAnimator.REVERSE).playOn(layout.imageStep1)
                )
            } else {
                layout.imageStep1.also {
                    it.setBackgroundResource(R.drawable.bg_hollow_button)
                    it.setColorFilter(
                        ContextCompat.getColor(
                            layout.imageStep1.context,
                            R.color.colorPrimary
                        )
                    )
                }
            }
        }

        /**
         * Steps two and four are connector dots, so only the image resource switches between the
         * active and inactive drawables, with the same pulse when active.
         */
        private fun stepTwoStatus(active: Boolean) {
            if (active) {
                layout.stepDot1.setImageResource(R.drawable.dot_ac)
                animationLis.add(
                    YoYo.with(Techniques.FadeOut).duration(1300).repeat(9)
                        .repeatMode(ValueAnimator.REVERSE).playOn(layout.stepDot1)
                )
            } else layout.stepDot1.setImageResource(R.drawable.dot_nc)
        }

        /**
         * Same pattern as step one, applied to imageStep2.
         */
        private fun stepThreeStatus(active: Boolean) {
            if (active) {
                layout.imageStep2.also {
                    it.setBackgroundResource(R.drawable.dot_ac)
                    it.setColorFilter(Color.WHITE)
                }
                animationLis.add(
                    YoYo.with(Techniques.FadeOut).duration(1300).repeat(9)
                        .repeatMode(ValueAnimator.REVERSE).playOn(layout.imageStep2)
                )
            } else {
                layout.imageStep2.also {
                    it.setBackgroundResource(R.drawable.bg_hollow_button)
                    it.setColorFilter(
                        ContextCompat.getColor(
                            layout.imageStep1.context,
                            R.color.colorPrimary
                        )
                    )
                }
            }
        }

        private fun stepFourStatus(active: Boolean) {
            if (active) {
                layout.stepDot2.setImageResource(R.drawable.dot_ac)
                animationLis.add(
                    YoYo.with(Techniques.FadeOut).duration(1300).repeat(9)
                        .repeatMode(ValueAnimator.REVERSE).playOn(layout.stepDot2)
                )
            } else layout.stepDot2.setImageResource(R.drawable.dot_nc)
        }

        /**
         * Last step; it is lit only when the status group sits at index 4.
         */
        private fun stepFiveStatus(active: Boolean) {
            if (active) {
                layout.imageStep3.also {
                    it.setBackgroundResource(R.drawable.dot_ac)
                    it.setColorFilter(Color.WHITE)
                }
                animationLis.add(
                    YoYo.with(Techniques.FadeOut).duration(1300).repeat(9)
                        .repeatMode(ValueAnimator.REVERSE).playOn(layout.imageStep3)
                )
            } else {
                layout.imageStep3.also {
                    it.setBackgroundResource(R.drawable.bg_hollow_button)
                    it.setColorFilter(
                        ContextCompat.getColor(
                            layout.imageStep1.context,
                            R.color.colorPrimary
                        )
                    )
                }
            }
        }
    }
}
