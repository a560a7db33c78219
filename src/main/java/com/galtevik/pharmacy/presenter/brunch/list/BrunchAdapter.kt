/*
 * Shows a list of Brunch items, each with a name, an address and call and direction buttons.
 * swipeData replaces the whole list and redraws it. When an item has no address text but has both
 * coordinates, bind posts a main-thread task that sets the address from MapUtils.locationData, and
 * detaching the row cancels any pending run. Button clicks pass either the Brunch or a Location
 * built from its coordinates to the listener.
 */
package com.galtevik.pharmacy.presenter.brunch.list

import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.utils.MapUtils
import com.galtevik.pharmacy.databinding.ItemLayoutBrunchBinding
import com.galtevik.pharmacy.domain.model.Brunch

class BrunchAdapter(private val listener: OnItemClicked) : RecyclerView.Adapter<BrunchAdapter.BrunchViewHolder>() {
    private val dataList = arrayListOf<Brunch>()

    /**
     * The old list is cleared first, so an empty input leaves no rows, and every row is redrawn.
     */
    fun swipeData(data: List<Brunch>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onViewDetachedFromWindow(holder: BrunchViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Drops a posted address lookup that has not run yet, so it never writes into a row that
        // has left the window.
        holder.handler.removeCallbacks(holder.runable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrunchViewHolder = BrunchViewHolder(ItemLayoutBrunchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BrunchViewHolder, position: Int) = holder.bind(dataList[position])

    override fun getItemCount(): Int = dataList.size

    inner class BrunchViewHolder(private val layout: ItemLayoutBrunchBinding) : BaseViewHolder<Brunch>(layout.root) {
        private lateinit var brunch: Brunch

        /**
         * Created on first use, one per holder, on the main looper so the posted task can touch
         * views.
         */
        val handler by lazy {
            Handler(Looper.getMainLooper())
        }

        // Fills the address from the coordinates when the branch has no address text.
        val runable by lazy {
            // Reads the holder's current brunch when it runs, not when it was posted, so it uses
            // the item bound last.
            Runnable {
                layout.brunchAddress.text = MapUtils.locationData(brunch.latitude!!, brunch.longitude!!, layout.root.context)
            }
        }

        init {
            // Clicks before the first bind are ignored. The button shows if either phone is set,
            // and a click is forwarded under the same condition.
            layout.callBtn.setOnClickListener { if (::brunch.isInitialized) brunch.takeIf { b -> !b.phone.isNullOrBlank() || !b.phone2.isNullOrBlank() }?.let { this@BrunchAdapter.listener.onClick(it) } }
            layout.dirBtn.setOnClickListener {
                if (!::brunch.isInitialized || brunch.latitude == null || brunch.longitude == null) return@setOnClickListener
                // Only the coordinates are set; the provider name is empty.
                val location = Location("")
                location.latitude = brunch.latitude!!
                location.longitude = brunch.longitude!!
                this@BrunchAdapter.listener.onClick(location)
            }
        }

        override fun bind(item: Brunch) {
            brunch = item
            layout.brunchTitle.text = item.name
            // An address of "" with both coordinates set goes to the posted lookup; a null address
            // with a null latitude sets the text to null.
            if (item.address.isNullOrBlank() && item.latitude != null && item.longitude != null) {
                handler.post(runable)
            } else {
                layout.brunchAddress.text = item.address
            }

            mangeVisibility(layout.callBtn, item.phone.isNullOrBlank().not() || item.phone2.isNullOrBlank().not())
            // Same test as the direction click guard.
            mangeVisibility(layout.dirBtn, item.latitude != null && item.longitude != null)
        }
    }
}
