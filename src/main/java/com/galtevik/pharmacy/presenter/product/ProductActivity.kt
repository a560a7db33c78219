/*
 * Opens one product, found by an id, a slider id or a barcode taken from the intent extras, and
 * routes it to the right product screen in the product_nav graph. initOnCreate finds the nav host
 * and inflates the graph. onNewIntent copies fresh extras into the stored intent, and onResume
 * calls loadData, which sends one request to the view model. Two observers watch the
 * single-product and product-list results, toggle the loading view and pass the product to
 * moveDirect. moveDirect either swaps the graph's start destination or navigates. Back presses pop
 * the nav stack and finish the activity once nothing is left.
 */
package com.galtevik.pharmacy.presenter.product

import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.logger.Logger
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.data.remote.response_models.FilterResponse
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.ActivityProductBinding
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class ProductActivity : Hilt_ProductActivity<ActivityProductBinding, ProductViewModel>() {

    /**
     * Records each opened product by its id once it loads successfully.
     */
    @Inject
    lateinit var logger : Logger

    override fun getViewBinding(): ActivityProductBinding =
        ActivityProductBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<out BaseViewModel> =
        ProductViewModel::class.java

    private lateinit var navController: NavController
    private lateinit var navGraph: NavGraph

    /**
     * moveDirect and onBackPressed read both lateinit fields, so they rely on this running first.
     * navGraph is kept so its start destination can be changed and reapplied.
     */
    override fun initOnCreate() {
        Timber.v("product activity is started")
        val host = supportFragmentManager.findFragmentById(R.id.product_host) as NavHostFragment
        navGraph = host.navController.navInflater.inflate(R.navigation.product_nav)
        navController = host.navController
    }

    override fun initObservables() {
        observe(viewModel.productObserver, ::productObserver)
        observe(viewModel.productListObserver,::productsListObserver)
    }

    /**
     * Copies the new ids and barcode into the activity's own intent so loadData in onResume reads
     * them. A null intent or missing extra stores -1 or null, which marks it as absent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.intent.putExtra("product_id", intent?.getIntExtra("product_id", -1) ?: -1);
        this.intent.putExtra("slider_id", intent?.getIntExtra("slider_id", -1) ?: -1);
        this.intent.putExtra("barcode", intent?.getStringExtra("barcode"));
        Timber.v("deeplink onNewIntent :%s",intent?.getIntExtra("product_id", 0))

    }


    /**
     * The fetch runs on every resume, so coming back to the activity reloads the product, and
     * extras from onNewIntent take effect here.
     */
    override fun onResume() {
        super.onResume()
        Timber.v("deeplink onResume bundle :%s",intent.getIntExtra("product_id", 0))
        loadData()
    }

    /**
     * Only the first extra present is used, in the order product id, slider id, barcode. For
     * example, product_id 5 plus a barcode calls only getProductById(5), and with no extras
     * nothing is requested.
     */
    fun loadData() {
        val productId = intent?.getIntExtra("product_id", -1)
        val sliderId = intent?.getIntExtra("slider_id", -1)
        val barcode = intent?.getStringExtra("barcode")
        if (productId != -1)
            productId?.let { viewModel.getProductById(it) }
        else if (sliderId != -1)
            sliderId?.let { viewModel.getSliderProductById(it) }
        else if (barcode != null)
            viewModel.getProductByBarcode(barcode)
    }

    private fun productObserver(it: IViewState<ResponseWrapper<Product>>?) {

        // A null state matches no branch and is ignored.
        when (it?.whichState()) {
            CommonStatus.LOADING -> {
                binding.productLoading.toVisible()
            }
            CommonStatus.SUCCESS -> {
                binding.productLoading.toGone()
                // A null product makes moveDirect show the not-found dialog, and logging happens
                // only when an id is present.
                moveDirect(it.fetchData()?.data)
                it.fetchData()?.data?.id?.let { it1 -> logger.openProduct(it1) }
            }
            CommonStatus.ERROR -> {
                // Retry reruns loadData with the current extras, and the other action goes back.
                showCancelableDialogError(it.fetchError(), { loadData() }, { onBackPressed() })
            }
        }
    }

    private fun productsListObserver(it: IViewState<FilterResponse>?) {
        when (it?.whichState()) {
            CommonStatus.LOADING -> {
                binding.productLoading.toVisible()
            }
            CommonStatus.SUCCESS -> {
                binding.productLoading.toGone()
                // Only the first match is shown. An empty or missing list gives null, which leads
                // to the not-found dialog.
                var product = it.fetchData()?.data?.firstOrNull()
                moveDirect(product)
            }
            CommonStatus.ERROR -> {
                binding.productLoading.toGone()
                showCancelableDialogError(it.fetchError(), { loadData() }, { onBackPressed() })
            }
        }
    }

    override fun onBackPressed() {
        // popBackStack returns false when there is nothing left to pop, and then the activity
        // closes.
        if (!navController.popBackStack())
            finish()
    }

    private fun moveDirect(it: Product?) {
        val bundle = Bundle()
        if (it == null) {
            showNotFoundDialog()
        } else {
           // products with several units or with extras open the options screen
           val disTId  = if(it.unit.size > 1){
               R.id.productWithOptionViewFragment
            } else if(it.extra.isNullOrEmpty()){
                R.id.productViewFragment
            } else {
                R.id.productWithOptionViewFragment
            }
            // If the current destination is not the start one, or there is none, the chosen screen
            // becomes the new start and the graph is reset with an empty bundle. Otherwise it is
            // pushed on top of the start screen.
            val currentFragment = navController.currentDestination?.id ==  navGraph.startDestinationId
            if (!currentFragment) {
                navGraph.setStartDestination(disTId)
                navController.setGraph(navGraph, bundle)
                Timber.v("set nav graph")
            } else {
                navController.navigate(disTId)
            }

        }
    }

    /**
     * The first action runs onBackPressed, popping a screen or closing the activity, and the
     * second action does nothing.
     */
    private fun showNotFoundDialog() {
        val posBtnTxt = getString(R.string.product_not_found)
        val titleTxt = getString(R.string.sorry)
        val negBtntxt = getString(R.string.got_back)
        DialogUtils.showGenericActionPopup(
            this,
            negBtntxt,
            null,
            {onBackPressed()},
            {  },
            titleTxt,
            posBtnTxt,
            false,
            R.drawable.ic_auth_error
        )
    }

}
