/*
 * A text input built entirely in code: a vertical LinearLayout holding a row with an EditText and
 * a visibility-toggle icon, above an error TextView. Constructors that receive attributes then
 * read XML styling into those children; the one-argument constructor skips that step, so the
 * toggle stays hidden. The toggle's tag holds the secure state that onClick reads and flips.
 * Instance state is handled by this view itself: child states are kept out of the shared container
 * and travel inside this view's own Bundle under the companion keys.
 */
package com.galtevik.pharmacy.common.custom_view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.restoreChildViewStates
import com.galtevik.pharmacy.common.extention.saveChildViewStates
import com.smarteist.autoimageslider.IndicatorView.utils.DensityUtils
import timber.log.Timber

class InputView : LinearLayout, View.OnClickListener, View.OnTouchListener {

    companion object {

        private const val SUPER_STATE_KEY = "SUPER_STATE_KEY"
        private const val SPARSE_STATE_KEY = "SPARSE_STATE_KEY"
    }

    /**
     * The JVM getter is renamed so the property's generated getInputFiled does not clash with the
     * explicit getInputFiled() function declared further down.
     */
    @get:JvmName("inputFiledView")
    lateinit var inputFiled: EditText
    private lateinit var errorView: TextView
    private lateinit var visibleButton: ImageView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
        setAtt(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
        setAtt(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
        setAtt(context, attrs)
    }

    /**
     * Runs before setAtt, which assumes all three child views already exist.
     */
    private fun initView(context: Context) {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.auth_input_bg)
        val horizontalLayout = LinearLayout(context)
        horizontalLayout.orientation = HORIZONTAL
        inputFiled = EditText(context)
        errorView = TextView(context)
        visibleButton = ImageView(context)
        visibleButton.setImageResource(R.drawable.ic_password_visable)
        visibleButton.visibility = View.GONE
        // Weight 1 lets the input take all width the row has left over, while weight 0 keeps the
        // toggle at its own size on the right.
        val inputParam = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        val visibleParam = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f)
        inputParam.gravity = Gravity.CENTER_VERTICAL
        visibleParam.gravity = Gravity.CENTER_VERTICAL
        // 8 dp converted to pixels, used both as the toggle's margin and as the error text's side
        // and bottom padding.
        val margin = DensityUtils.dpToPx(8)
        visibleParam.setMargins(margin, margin, margin, margin)
        errorView.setPadding(margin, 0, margin, margin)
        inputFiled.layoutParams = inputParam
        visibleButton.layoutParams = visibleParam
        horizontalLayout.addView(inputFiled)
        horizontalLayout.addView(visibleButton)
        // Clears any existing children, so the view ends up with exactly two children: the input
        // row and the error text.
        removeAllViews()
        addView(horizontalLayout)
        addView(errorView)
    }

    /**
     * Reads only the view's own styleable with no default style attribute or resource, so anything
     * not set in XML falls back to the defaults given below.
     */
    private fun setAtt(context: Context, attributeSet: AttributeSet?) {
        val att = context.obtainStyledAttributes(attributeSet, R.styleable.InputView, 0, 0)
        inputFiled.hint = att.getString(R.styleable.InputView_inputViewHint)
        inputFiled.inputType = att.getInt(R.styleable.InputView_inputViewInputType, InputType.TYPE_CLASS_TEXT)
        // The fallback is the EditText's current size in pixels, and the size is applied with
        // COMPLEX_UNIT_PX so the pixel value is not scaled a second time.
        inputFiled.setTextSize(TypedValue.COMPLEX_UNIT_PX, att.getDimensionPixelSize(R.styleable.InputView_inputViewTextSize, inputFiled.textSize.toInt()).toFloat())
        // One attribute pads all four sides; its 10f fallback is in pixels, not dp.
        inputFiled.setPadding(
            att.getDimension(R.styleable.InputView_inputViewPadding, 10f).toInt(),
            att.getDimension(R.styleable.InputView_inputViewPadding, 10f).toInt(),
            att.getDimension(R.styleable.InputView_inputViewPadding, 10f).toInt(),
            att.getDimension(R.styleable.InputView_inputViewPadding, 10f).toInt()
        )
        inputFiled.setBackgroundColor(att.getColor(R.styleable.InputView_inputViewBackGroundColor, Color.TRANSPARENT))
        inputFiled.setTextColor(att.getColor(R.styleable.InputView_inputViewTextColor, Color.BLACK))
        inputFiled.setHintTextColor(att.getColor(R.styleable.InputView_inputViewHintColor, Color.GRAY))
        errorView.setTextColor(att.getColor(R.styleable.InputView_inputViewErrorTextColor, Color.RED))
        // The raw integer is used directly as a visibility, so the attribute must hold
        // View.VISIBLE (0), INVISIBLE (4) or GONE (8).
        errorView.visibility = att.getInt(R.styleable.InputView_inputViewErrorVisability, View.GONE)
        visibleButton.visibility = if (att.getBoolean(R.styleable.InputView_inputViewActiveSecure, false)) VISIBLE else GONE
        // Tag 1 means the text is masked. The click listener is attached only in secure mode, so
        // onClick's tag cast runs only after a tag has been set.
        if (att.getBoolean(R.styleable.InputView_inputViewActiveSecure, false)) {
            visibleButton.tag = 1
            visibleButton.setOnClickListener(this)
        } else {
            visibleButton.tag = 0
            visibleButton.setOnClickListener(null)
        }
    }

    fun showError(message: String?) {
        errorView.visibility = View.VISIBLE
        errorView.text = message
    }

    fun removeError() {
        errorView.visibility = View.GONE
        errorView.text = ""
    }

    public fun getInputFiled() = inputFiled

    public fun getErrorView() = errorView

    public fun getVisibleButton() = visibleButton

    /**
     * Flips between masked and readable text. From tag 1 it sets TEXT plus VISIBLE_PASSWORD (1 +
     * 0x90 = 0x91) and the "unvisable" icon. From tag 0 it sets TEXT plus PASSWORD (1 + 0x80 =
     * 0x81). The flags are separate bits, so adding them gives the same result as or-ing them.
     */
    override fun onClick(view: View) {
        if (visibleButton.tag as Int == 1) {
            visibleButton.tag = 0
            visibleButton.setImageResource(R.drawable.ic_password_unvisable)
            inputFiled.inputType = InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            visibleButton.tag = 1
            visibleButton.setImageResource(R.drawable.ic_password_visable)
            inputFiled.inputType = InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Posting delays the cursor move until the EditText has handled the touch and placed its
        // own cursor, so the caret ends up after the last character.
        inputFiled.post {
            inputFiled.setSelection(inputFiled.text.toString().length)
        }
        Timber.v("view touched")
        // Returning false leaves the touch unconsumed, so the EditText still gets focus and opens
        // the keyboard.
        return false
    }

    /**
     * Saves only this view into the shared container, not its children; their state goes into the
     * Bundle built in onSaveInstanceState instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * The counterpart of the save call above: children are not thawed from the shared container
     * but from this view's own Bundle.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The Bundle holds the parent's state under SUPER_STATE_KEY and the children's states
        // under SPARSE_STATE_KEY, and onRestoreInstanceState unpacks those same two keys.
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState())
        bundle.putSparseParcelableArray(SPARSE_STATE_KEY, saveChildViewStates(this))
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var state: Parcelable? = state
        // A non-Bundle state is passed to super unchanged. For a Bundle, the child states are
        // restored first, and then the stored parent state replaces the Bundle for the super call.
        if (state is Bundle) {
            // From API 33 the class-typed getters are used; older versions fall back to the
            // untyped ones.
            val nestedState: SparseArray<Parcelable>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getSparseParcelableArray(SPARSE_STATE_KEY, Parcelable::class.java)
            } else {
                state.getSparseParcelableArray(SPARSE_STATE_KEY)
            }
            if (nestedState != null) restoreChildViewStates(this, nestedState)

            state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getParcelable(SUPER_STATE_KEY, Parcelable::class.java)
            } else {
                state.getParcelable(SUPER_STATE_KEY)
            }
        }
        super.onRestoreInstanceState(state)
    }
}
