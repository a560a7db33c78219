/*
 * Walks the user through picking a location in three levels (governorate, then area, then region)
 * and stores each choice in an activity-scoped AddressViewModel. Each choice also shows as a
 * closable chip. One RegionsAdapter serves every level: clicking an item swaps the list to that
 * item's children, and the header title names the level being picked. The governorate list comes
 * from the view model's regionsObserver and is fetched only when it holds no data. Closing a chip
 * clears that level and every level below it. Choosing a region pops the back stack, or finishes
 * the activity when there is nothing to pop.
 */
package com.galtevik.pharmacy.presenter.address.fragment.region

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.FragmentRegionSelectionBinding
import com.galtevik.pharmacy.domain.model.Area
import com.galtevik.pharmacy.domain.model.Governorate
import com.galtevik.pharmacy.domain.model.Region
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.address.fragment.AddressViewModel
import com.galtevik.pharmacy.presenter.address.list.RegionsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegionSelectionFragment  : Hilt_RegionSelectionFragment<FragmentRegionSelectionBinding, AddressViewModel>(), OnItemClicked, View.OnClickListener {

    /**
     * Lazy, so a single adapter with this fragment as its click callback is reused for
     * governorates, areas and regions alike.
     */
    private val regionsAdapter by lazy { RegionsAdapter(this) }

    override fun getViewBinding() = FragmentRegionSelectionBinding.inflate(layoutInflater)

    /**
     * activityViewModels ties the view model to the host activity, so selections outlive this
     * fragment and stay readable after it is popped.
     */
    override fun initViewModel() = activityViewModels<AddressViewModel>()

    override fun onCreateInit() {

        loadRegions()

        // A non-null region means the user already finished a selection. The list is reset to that
        // area's regions and all chips are restored, replacing whatever loadRegions just put into
        // the adapter.
        initViewModel.let { addressViewModel ->
            if (addressViewModel.region != null){
                addressViewModel.area?.regions?.let { regionsAdapter.updateViewList(it) }

                binding.governateChip.text = addressViewModel.governorate?.name
                binding.cityChip.text = addressViewModel.area?.name
                binding.regionsChip.text = addressViewModel.region?.name

                binding.governateChip.visibility = View.VISIBLE
                binding.cityChip.visibility = View.VISIBLE
                binding.regionsChip.visibility = View.VISIBLE
                binding.selectedChip.visibility = View.VISIBLE
            }
            // Registered after the restore block, so any governorate fetch that completes later
            // goes through regionObserver.
            observe(this, addressViewModel.regionsObserver, ::regionObserver)
        }
    }

    override fun setListener() {
        binding.governateChip.setOnCloseIconClickListener(this)
        binding.cityChip.setOnCloseIconClickListener(this)
        binding.regionsChip.setOnCloseIconClickListener(this)

        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(this)
    }

    /**
     * Clears exactly the four listeners setListener installs.
     */
    override fun removeListener() {
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(null)
        binding.governateChip.setOnCloseIconClickListener(null)
        binding.cityChip.setOnCloseIconClickListener(null)
        binding.regionsChip.setOnCloseIconClickListener(null)
    }

    private fun loadRegions() {
        // isNullOrEmpty treats a missing state, missing data and an empty list alike as a reason
        // to fetch. After an earlier success, the cached governorates are shown without a new
        // request.
        if (initViewModel.regionsObserver.value?.fetchData()?.data.isNullOrEmpty())
            initViewModel.getRegions()
        else {
            binding.regionsRec.adapter = regionsAdapter
            initViewModel.regionsObserver.value?.fetchData()?.data?.let { regionsAdapter.updateViewList(it) }
        }
    }

    private fun regionObserver(state: IViewState<ResponseWrapper<List<Governorate>>>?) {
        // Every non-null status, including SUCCESS and ERROR, is passed to loading so the
        // indicator can track each state.
        state?.whichState()?.let { loading(it) }
        when (state?.whichState()) {
            CommonStatus.SUCCESS -> {
                binding.regionsRec.adapter = regionsAdapter
                state.fetchData()?.data?.let { regionsAdapter.updateViewList(it) }
            }
            CommonStatus.ERROR -> {
                // Retry calls loadRegions, which fetches again because the cached data is still
                // empty; cancelling goes back.
                showCancelableDialogError(state.fetchError(), { loadRegions() }, { activity?.onBackPressed() })
            }
            else -> {
            }
        }
    }

    override fun <T> onClick(item: T) {
        when (item) {
            is Governorate -> {
                // Picking a new governorate drops area and region, so a lower choice from a
                // previous governorate cannot remain selected.
                initViewModel.apply {
                    governorate = item
                    area = null
                    region = null
                }

                binding.governateChip.text = item.name
                binding.governateChip.visibility = View.VISIBLE
                binding.selectedChip.visibility = View.VISIBLE

                item.areas?.let { regionsAdapter.updateViewList(it) }

                binding.mainHeader.mainHeaderView.title.text = getString(R.string.select_area)

            }
            is Area -> {
                initViewModel.apply {
                    area = item
                }
                binding.cityChip.text = item.name
                binding.cityChip.visibility = View.VISIBLE
                item.regions?.let {
                    regionsAdapter.updateViewList(it)
                    // A single region is selected automatically
                    if (it.size == 1)
                        // The recursive call with a Region stores it and navigates away before the
                        // title below is set.
                        onClick(it.first())
                }

                binding.mainHeader.mainHeaderView.title.text = getString(R.string.select_region)
            }
            is Region -> {
                initViewModel.apply {
                    region = item
                }
                binding.regionsChip.text = item.name
                binding.regionsChip.visibility = View.VISIBLE
                // popBackStack returns false when this is the last destination on the stack, so
                // the activity is finished instead.
                if (!findNavController().popBackStack())
                    activity?.finish()
            }
        }
    }

    override fun onClick(p0: View?) {
        // The keyboard is hidden for every click routed here, before the view id is matched.
        p0?.hideKeypad()
        // The back button and the three chip close icons share this listener, so they are told
        // apart by view id.
        when (p0?.id) {
            binding.mainHeader.mainHeaderView.backBtn.id -> {
                if (!findNavController().popBackStack())
                    activity?.finish()
            }
            binding.regionsChip.id -> {
                clearRegion()
            }
            binding.cityChip.id -> {
                clearCity()
            }
            binding.governateChip.id -> {
                clearGovernorate()
            }
        }
    }

    /**
     * Keeps the governorate and area, so the list goes back to that area's regions.
     */
    private fun clearRegion() {
        binding.regionsChip.visibility = View.GONE
        initViewModel.region = null
        initViewModel.area?.regions?.let { regionsAdapter.updateViewList(it) }
        binding.mainHeader.mainHeaderView.title.text = getString(R.string.select_region)

    }

    /**
     * Clears both area and region, because a region cannot stay set without its area; the
     * governorate's areas are listed again.
     */
    private fun clearCity() {
        binding.regionsChip.visibility = View.GONE
        binding.cityChip.visibility = View.GONE
        initViewModel.region = null
        initViewModel.area = null
        initViewModel.governorate?.areas?.let { regionsAdapter.updateViewList(it) }
        binding.mainHeader.mainHeaderView.title.text = getString(R.string.select_area)
    }

    /**
     * Resets all three levels and hides every chip. loadRegions then shows the cached governorates
     * or fetches them again.
     */
    private fun clearGovernorate() {
        binding.regionsChip.visibility = View.GONE
        binding.cityChip.visibility = View.GONE
        binding.governateChip.visibility = View.GONE
        binding.selectedChip.visibility = View.GONE
        initViewModel.region = null
        initViewModel.area = null
        initViewModel.governorate = null
        loadRegions()
        binding.mainHeader.mainHeaderView.title.text = getString(R.string.select_governate)
    }

}
