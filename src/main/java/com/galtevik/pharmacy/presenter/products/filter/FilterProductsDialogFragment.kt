/*
 * Shows a product filter dialog built from a Filter passed in the arguments, lets the user narrow
 * price, brands, active ingredients, categories and name, and sends the choice to a FilterListener
 * as a FilterRequest. onViewCreated fills the views once through updateView, and resetFilter
 * reuses that path to restore the starting state. Listeners are attached in onResume and the
 * button listeners are removed again in onPause. The price seek bar and the two price fields
 * mirror each other: dragging writes the fields, and typing moves the seek bar after a cancellable
 * delay held in minChangeJob and maxChangeJob.
 */
package com.galtevik.pharmacy.presenter.products.filter

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.FilterListener
import com.galtevik.pharmacy.common.extention.roundCount
import com.galtevik.pharmacy.common.extention.addChip
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.data.remote.request_models.FilterRequest
import com.galtevik.pharmacy.databinding.ActivityFilterBinding
import com.galtevik.pharmacy.domain.model.Filter
import com.galtevik.pharmacy.presenter.products.filter.list.FilterCategoryAdapter
import com.google.android.material.chip.Chip
import com.mohammedalaa.seekbar.DoubleValueSeekBarView
import com.mohammedalaa.seekbar.OnDoubleValueSeekBarChangeListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The listener comes in through the constructor and may be null, in which case filter and reset
 * still dismiss the dialog but report nothing.
 */
@AndroidEntryPoint
class FilterProductsDialogFragment(private var listener: FilterListener? = null) : Hilt_FilterProductsDialogFragment<ActivityFilterBinding>(), OnDoubleValueSeekBarChangeListener, View.OnClickListener {

    override fun getViewBinding(): ActivityFilterBinding =
        ActivityFilterBinding.inflate(layoutInflater)

    /**
     * Afterwards the filter and reset buttons only close the dialog.
     */
    fun removeFilterListener() {
        listener = null
    }

    /**
     * Created once per fragment, so the adapter that updateCategory fills is the same one filter()
     * asks for the selected categories.
     */
    private val filterCategory by lazy { FilterCategoryAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
    }

    /**
     * Reads the "data" parcelable with the typed getter on Tiramisu and newer, and otherwise with
     * the older getter plus a safe cast. If it is missing or not a Filter, only the title is set.
     */
    private fun updateView() {
        val filter = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelable("data", Filter::class.java) else @Suppress("DEPRECATION") getParcelable<Parcelable>(
                "data"
            ) as? Filter
        }
        binding.searchTitle.text = getString(R.string.search_in_s, arguments?.getString("title"))
        filter?.let {
            updatePriceRange(it)
            updateBrands(it)
            updateIngredient(it)
            updateCategory(it)

        }
    }

    /**
     * Injected text that the price fields show and that is stripped off again before their text is
     * parsed.
     */
    @Inject
    lateinit var currency: String

    /**
     * Bounds and current thumbs are both set to the full range, so the dialog opens unfiltered.
     * toInt truncates: a max of 49.9 gives a bar that ends at 49.
     */
    private fun updatePriceRange(it: Filter) {
        binding.rangeBar.minValue = it.minPrice.toInt()
        binding.rangeBar.maxValue = it.maxPrice.toInt()
        binding.rangeBar.currentMinValue = it.minPrice.toInt()
        binding.rangeBar.currentMaxValue = it.maxPrice.toInt()

        binding.minPrice.text = roundCount(it.minPrice)
        binding.maxPrice.text = roundCount(it.maxPrice)

        binding.minPriceInput.setPriceWithCurrency(currency, it.minPrice)
        binding.maxPriceInput.setPriceWithCurrency(currency, it.maxPrice)
    }

    /**
     * removeAllViews runs before the chips are added, so a second pass from resetFilter rebuilds
     * the group and drops any checks. An empty or null list leaves the group's visibility
     * unchanged.
     */
    private fun updateBrands(it: Filter) {
        val brands = it.brands
        if (!brands.isNullOrEmpty()) {
            binding.brandGroup.visibility = View.VISIBLE
            binding.brandChipGroup.removeAllViews()
            brands.forEach { brand ->
                binding.brandChipGroup.addChip(brand.name, brand.id)
            }
        }
    }

    /**
     * Same rebuild as for brands; filter() later reads the tag of each checked chip in this group.
     */
    private fun updateIngredient(it: Filter) {
        val activeIngredient = it.activeIngredient
        if (!activeIngredient.isNullOrEmpty()) {
            binding.ingrediantGroups.visibility = View.VISIBLE
            binding.ingrediantGroup.removeAllViews()
            activeIngredient.forEach { brand ->
                binding.ingrediantGroup.addChip(brand.name, brand.id)
            }
        }
    }

    /**
     * The adapter is attached only when there are categories to show.
     */
    private fun updateCategory(it: Filter) {
        val category = it.category
        if (!category.isNullOrEmpty()) {
            binding.categoryRec.adapter = filterCategory
            filterCategory.updateDataList(it.category)
        }
    }

    override fun onResume() {
        super.onResume()
        initListener()
    }

    /**
     * Only the three buttons are detached here; the seek bar and text watchers stay registered.
     */
    override fun onPause() {
        super.onPause()
        removeListener()
    }

    private fun initListener() {
        binding.rangeBar.setOnRangeSeekBarViewChangeListener(this)
        binding.cancelBtn.setOnClickListener(this)
        binding.filterBtn.setOnClickListener(this)
        binding.resetBtn.setOnClickListener(this)

        // Typed prices are applied to the seek bar after a short pause in typing
        binding.minPriceInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Cancelling the earlier job means only the last edit within 500 ms takes effect.
            // Typing "1", "12", "120" quickly applies just 120. Text that is not a whole number
            // once the currency is removed, such as "12.5", leaves the seek bar unchanged.
            override fun afterTextChanged(s: Editable?) {
                minChangeJob?.cancel()
                minChangeJob = lifecycleScope.launch {
                    delay(500)
                    binding.minPriceInput.text.toString().replace(currency, "").trim().toIntOrNull()?.let {
                        binding.rangeBar.currentMinValue = it
                    }
                }
            }

        })
        // Mirrors the min field for the upper thumb.
        binding.maxPriceInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                maxChangeJob?.cancel()
                maxChangeJob = lifecycleScope.launch {
                    delay(500)
                    binding.maxPriceInput.text.toString().replace(currency, "").trim().toIntOrNull()?.let {
                        binding.rangeBar.currentMaxValue = it
                    }
                }
            }
        })
    }

    private fun removeListener() {
        binding.cancelBtn.setOnClickListener(null)
        binding.filterBtn.setOnClickListener(null)
        binding.resetBtn.setOnClickListener(null)
    }

    /**
     * Dispatches by view id; a null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.cancelBtn.id -> dismiss()
            binding.filterBtn.id -> this.filter()
            binding.resetBtn.id -> this.resetFilter()
        }
    }

    /**
     * Prices come from the seek bar, not the text fields, so a typed price counts only after its
     * delayed job has moved the thumb. A blank name is sent as null, and chips are turned into
     * strings through their tags.
     */
    private fun filter() {
        listener?.filter(
            FilterRequest(
                0,
                minPrice = binding.rangeBar.currentMinValue.toFloat(),
                maxPrice = binding.rangeBar.currentMaxValue.toFloat(),
                name = binding.searchInput.text.toString().ifBlank { null },
                activeIngredient = binding.ingrediantGroup.checkedChipIds.map { binding.root.findViewById<Chip>(it).tag.toString() },
                category = filterCategory.getSelectedCategory(),
                brand = binding.brandChipGroup.checkedChipIds.map { binding.root.findViewById<Chip>(it).tag.toString() },
            )
        )
        // Runs whether or not a listener was set.
        dismiss()
    }

    /**
     * Each holds the pending delayed update for its field so the next keystroke can cancel it.
     */
    private var minChangeJob: Job? = null
    private var maxChangeJob: Job? = null

    /**
     * Clears the search text and restores every control from the arguments before telling the
     * listener to reset and closing.
     */
    private fun resetFilter() {
        binding.searchInput.text.clear()
        updateView()
        listener?.reset()
        dismiss()
    }

    /**
     * Changes the library reports as not from the user are ignored, so thumbs moved from code by
     * the typed-price jobs are not written back into the field being edited.
     */
    override fun onValueChanged(seekBar: DoubleValueSeekBarView?, min: Int, max: Int, fromUser: Boolean) {
        if (!fromUser) return
        binding.minPriceInput.setPriceWithCurrency(currency, min.toFloat())
        binding.maxPriceInput.setPriceWithCurrency(currency, max.toFloat())
    }

    override fun onStartTrackingTouch(seekBar: DoubleValueSeekBarView?, min: Int, max: Int) {}

    override fun onStopTrackingTouch(seekBar: DoubleValueSeekBarView?, min: Int, max: Int) {}
}
