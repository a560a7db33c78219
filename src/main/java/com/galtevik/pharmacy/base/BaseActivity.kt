/*
 * Base for view-binding screens. It inflates the layout, forces a fixed font scale and the Lingver
 * locale, and keeps a shared cart bar in step with the cart values in LocalStore. onCreate runs
 * the subclass hooks in a fixed order: onPreSetContentView before super.onCreate, then
 * initOnCreate, setListener and showCompareView once the content is set. The activity listens to
 * the store's SharedPreferences while it lives, redraws the cart bar on every change, and
 * unregisters in onDestroy.
 */
package com.galtevik.pharmacy.base

import com.galtevik.pharmacy.data.local.cartCount
import com.galtevik.pharmacy.data.local.sharedPreferences
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.goToCart
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.roundCount
import com.galtevik.pharmacy.common.extention.setViewText
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.data.local.LocalStore
import com.yariksoffice.lingver.Lingver
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    abstract fun getViewBinding(): VB
    /**
     * Created on first access from getViewBinding. NONE skips locking, so binding must only be
     * read on the main thread.
     */
    val binding: VB by lazy(LazyThreadSafetyMode.NONE) {
        getViewBinding()
    }

    @Inject
    lateinit var localStoreImpl: LocalStore

    /**
     * Injected as a bare String, so the dependency graph has to supply one unqualified String
     * binding.
     */
    @Inject
    lateinit var currency: String

    protected abstract fun initOnCreate()

    /**
     * The dialog is only built on first use. Because onDestroy calls dismiss, that call builds the
     * dialog even if it was never shown.
     */
    private val loadingDialog by lazy {
        DialogUtils.setupLoadingDialog(this, LayoutInflater.from(this).inflate(R.layout.loading_layout, null, false))
    }

    fun dismissLoading() {
        if (loadingDialog.isShowing)
            loadingDialog.dismiss()
    }

    fun showLoading() {
        if (!loadingDialog.isShowing)
            loadingDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so work done here happens before any
        // content exists.
        onPreSetContentView()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Draws the bar once from the stored values, because the listener registered next only
        // reacts to later changes.
        updateCartCounter(localStoreImpl.getCartCount().roundToInt(),localStoreImpl.getCartTotal())
        localStoreImpl.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        initOnCreate()
        setListener()
        showCompareView()
        // The cart bar is optional in each layout. When a layout has one, a tap on it opens the
        // cart.
        binding.root.findViewById<ConstraintLayout?>(R.id.cart_bar_view)?.setOnClickListener {
            goToCart(this@BaseActivity)
        }
    }

    open fun setListener() {}

    open fun showCompareView() {}

    override fun onDestroy() {
        localStoreImpl.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        loadingDialog.dismiss()
        removeListener()
        super.onDestroy()
    }

    open fun removeListener() {}

    open fun onPreSetContentView() {}

    override fun attachBaseContext(newBase: Context?) {
        val context = newBase?.resources?.configuration
        val override = Configuration(context)
        override.fontScale = 1.0f
        override.setLocale(Lingver.getInstance().getLocale())
        // The override can only be applied once and before resources are first read, so it has to
        // go ahead of super.attachBaseContext. Forcing fontScale to 1 stops the system text-size
        // setting from scaling the UI.
        applyOverrideConfiguration(override)
        super.attachBaseContext(newBase)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Arabic switches the window to right-to-left, and every other language gets
        // left-to-right.
        if (Lingver.getInstance().getLanguage() == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }

    private fun updateCartCounter(count: Int, total: Float) {
        binding.root.findViewById<ConstraintLayout?>(R.id.cart_bar_view)?.let {
            // The stored count is a Float rounded with roundToInt, so 0.4 becomes 0 and hides the
            // bar, while 2.6 shows 3.
            it.mangeVisibility(count > 0)
            it.findViewById<TextView?>(R.id.tv_total)?.setViewText(R.string.price_with_currency, roundCount(total), currency)
            it.findViewById<TextView?>(R.id.tv_count)?.text = "$count"
        }
    }

    /**
     * Every key change redraws the bar, whatever the key is, including keys unrelated to the cart.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        Timber.v("shared text value : %s", key)
        updateCartCounter(localStoreImpl.getCartCount().roundToInt(),localStoreImpl.getCartTotal())
    }
}
