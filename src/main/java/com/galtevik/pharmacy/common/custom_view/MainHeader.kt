/*
 * Builds the app's top header bar, opens the cart, search or barcode-scan screen on clicks, and
 * styles its child views from XML attributes. Each constructor that receives attributes calls
 * initView before setAtt, because setAtt writes into the binding that initView creates. The
 * Context-only constructor skips setAtt, so its children keep the layout's own values. Saving
 * state is routed through this view alone: the dispatch overrides freeze and thaw only this view,
 * and onSaveInstanceState packs the superclass state and the children's states into one Bundle
 * that onRestoreInstanceState unpacks.
 */
package com.galtevik.pharmacy.common.custom_view

import android.content.Context
import android.graphics.Color
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.goTo
import com.galtevik.pharmacy.common.extention.goToCart
import com.galtevik.pharmacy.common.extention.goToScanBarcode
import com.galtevik.pharmacy.common.extention.restoreChildViewStates
import com.galtevik.pharmacy.common.extention.saveChildViewStates
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.databinding.MainHeaderBinding
import com.galtevik.pharmacy.presenter.search.SearchActivity
import timber.log.Timber

class MainHeader : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
        setAtt(context,attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
        setAtt(context,attrs)
    }
    //constructor to inflate view
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
        setAtt(context, attrs)
    }

    /**
     * Created once by initView and readable from outside, so callers can reach child views
     * directly; every constructor runs initView first, so the lateinit is set before any other
     * member uses it.
     */
    lateinit var mainHeaderView: MainHeaderBinding
        private set

    private fun initView(context: Context) {
        // Inflating with this view as parent attaches the layout's children here and returns this
        // view, and bind looks the child views up by id from it.
        mainHeaderView = MainHeaderBinding.bind(inflate(context, R.layout.main_header,this))
        mainHeaderView.root.setBackgroundResource(R.color.header)
        mainHeaderView.btnCart.setOnClickListener {
            context.goToCart()
        }
        mainHeaderView.searchView.setOnClickListener {
            // A click opens SearchActivity only while the field is not focusable; with
            // headerSearchFocusable set to true, a tap does not navigate.
            if(!mainHeaderView.searchView.isFocusable)
                context.goTo(SearchActivity::class.java)
        }
        mainHeaderView.scanBtn.setOnClickListener {
            context.goToScanBarcode()
        }
    }

    private fun setAtt(context: Context, attributeSet: AttributeSet?) {
        // Both default-style arguments are 0, so no theme default style is consulted, and any
        // attribute missing from the XML falls back to the default passed to its getter.
        val typedArray = context.obtainStyledAttributes(attributeSet,R.styleable.MainHeader,0,0)
        // Integer values are used directly as visibility, so they must be VISIBLE (0), INVISIBLE (4)
        // or GONE (8).
        mainHeaderView.logo.visibility = typedArray.getInt(R.styleable.MainHeader_headerLogoVisibility,View.GONE)
        mainHeaderView.title.visibility = typedArray.getInt(R.styleable.MainHeader_headerTitleVisibility,View.VISIBLE)
        mainHeaderView.backBtn.visibility = typedArray.getInt(R.styleable.MainHeader_headerBackVisibility,View.INVISIBLE)
        mainHeaderView.btnCart.visibility = typedArray.getInt(R.styleable.MainHeader_headerCartVisibility,View.VISIBLE)
        // The counter reads the same attribute as the cart button, so the badge starts with the cart's
        // visibility.
        mainHeaderView.tvCounter.visibility = typedArray.getInt(R.styleable.MainHeader_headerCartVisibility,View.VISIBLE)
        mainHeaderView.filterBtn.visibility = typedArray.getInt(R.styleable.MainHeader_headerFilterVisibility,View.GONE)
        mainHeaderView.otherBtn.visibility = typedArray.getInt(R.styleable.MainHeader_headerOtherVisibility,View.INVISIBLE)
        mainHeaderView.searchContainer.visibility = typedArray.getInt(R.styleable.MainHeader_headerSearchVisibility,View.VISIBLE)
        mainHeaderView.scanBtn.visibility = typedArray.getInt(R.styleable.MainHeader_headerScanVisibility,View.VISIBLE)
        // getString returns null when headerTitle is absent, which leaves the title empty;
        // setTitle can fill it later.
        mainHeaderView.title.text = typedArray.getString(R.styleable.MainHeader_headerTitle)
        // The size is read in pixels and applied as pixels, so 20sp at a font scale factor of 2
        // becomes 40px, while the fallback 26 is 26 raw pixels on every screen.
        mainHeaderView.title.setTextSize(TypedValue.COMPLEX_UNIT_PX,typedArray.getDimensionPixelSize(
            R.styleable.MainHeader_headerTitleSize,26).toFloat())
        mainHeaderView.searchView.hint  = typedArray.getString(R.styleable.MainHeader_headerSearchHint)
        val focusable = typedArray.getBoolean(R.styleable.MainHeader_headerSearchFocusable,false)
        Timber.v("is focable :%s",focusable)
        mainHeaderView.searchView.isFocusable = focusable
        // Without headerOtherIcon, the extra button shows ic_back.
        mainHeaderView.otherBtn.setImageResource(typedArray.getResourceId(R.styleable.MainHeader_headerOtherIcon,R.drawable.ic_back))
        mainHeaderView.title.setTextColor(typedArray.getColor(R.styleable.MainHeader_headerTitleColor,Color.WHITE))
        // Both delivery labels read the same color attribute, so they always share one color from
        // XML.
        mainHeaderView.deliverTo.setTextColor(typedArray.getColor(R.styleable.MainHeader_headerDeliverToColor,Color.WHITE))
        mainHeaderView.deliverToTitle.setTextColor(typedArray.getColor(R.styleable.MainHeader_headerDeliverToColor,Color.WHITE))
        // The TypedArray must be recycled only after the last read; reading from it afterwards is
        // not allowed.
        typedArray.recycle()
    }

    fun updateCounter(count:Int){
        // The badge changes only while the cart button is visible; with the cart hidden, the call
        // is ignored and the badge keeps its current state.
        if (mainHeaderView.btnCart.visibility == View.VISIBLE){
            // For example, 0 hides the badge and 3 shows "3"; negative counts are shown as they
            // are.
            if (count == 0)
                mainHeaderView.tvCounter.toGone()
            else{
                mainHeaderView.tvCounter.toVisible()
                mainHeaderView.tvCounter.text = count.toString()
            }
        }
    }

    companion object {
        /**
         * These keys must match between onSaveInstanceState and onRestoreInstanceState, or the
         * saved entries are not found on restore.
         */
        private const val SPARSE_STATE_KEY = "SPARSE_STATE_KEY"
        private const val SUPER_STATE_KEY = "SUPER_STATE_KEY"
    }
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Only this view's own onSaveInstanceState runs here, so its children are not written by
        // id into the shared container, and two headers with the same child ids do not overwrite
        // each other's entries.
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Restore only this view's own state; child states are restored from the saved bundle.
     *
     * @param container [android.util.SparseArray] which holds previously frozen view hierarchy's states for the receiver.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Save state of child view.
     *
     * @return [android.os.Bundle] which holds previously frozen states for child views.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // The superclass state is kept under its own key so it can be handed back to super on
        // restore.
        bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState())
        bundle.putSparseParcelableArray(SPARSE_STATE_KEY, saveChildViewStates())
        return bundle
    }

    /**
     * Restore state of child view.
     *
     * @param state [android.os.Parcelable] from which the receiver should read its associated saved state.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        // A local var shadows the parameter so it can be replaced by the unpacked superclass
        // state.
        var state: Parcelable? = state
        if (state is Bundle) {
            // API 33 and up use the typed getter; older releases fall back to the untyped one.
            val sparseArray: SparseArray<Parcelable>? = if (SDK_INT >= TIRAMISU) {
                state.getSparseParcelableArray(
                    SPARSE_STATE_KEY,
                    Parcelable::class.java
                )
            } else {
                state.getSparseParcelableArray<Parcelable>(SPARSE_STATE_KEY)
            }
            // The array is null when the bundle lacks the key, and the children then keep their
            // current state.
            if (sparseArray != null) {
                restoreChildViewStates(sparseArray)
            }

            // The Bundle is swapped for the inner superclass state before super sees it; a state
            // that is not a Bundle passes through unchanged.
            if (SDK_INT >= TIRAMISU) {
                state = state.getParcelable(SUPER_STATE_KEY, Parcelable::class.java)
            } else {
                val any = state.getParcelable<Parcelable>(SUPER_STATE_KEY)
                state = if (any is Parcelable) any else null
            }
        }
        super.onRestoreInstanceState(state)
    }

    /**
     * Overrides any headerTitle set in XML.
     */
    fun setTitle(title:String){
        mainHeaderView.title.text = title
    }
}
