/*
 * Labelled input field inflated from a layout into this container, with a title, a required
 * marker, an error line and a country-code picker. XML attributes set the field's input type,
 * look, and initial error and required visibility; a phone input type reveals the picker and ties
 * it to the field. The view watches its own text and validates it by input type after every
 * change, showing or clearing the error line, but it flags an error only while the required marker
 * is visible. showError and removeError can also be called directly.
 */
package com.galtevik.pharmacy.common.custom_view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.util.TypedValue
import android.view.View

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.databinding.InputLayoutBinding

class AddressInputView : BaseConstrainLayout, TextWatcher {

    /**
     * Binding for the inflated layout; initView sets it in every constructor, so it is ready
     * before setAtt reads attributes.
     */
    private lateinit var inputLayoutBinding: InputLayoutBinding
        private set
    fun getInputLayoutBinding() = inputLayoutBinding

    /**
     * Code-only construction has no attributes, so setAtt is skipped and the layout's own defaults
     * stay.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
        setAtt(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
        setAtt(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
        setAtt(context, attrs)
    }

    private fun initView(context: Context) {
        inputLayoutBinding =
            InputLayoutBinding.bind(inflate(context, R.layout.input_layout, this))
        // The view registers itself as the field's watcher so that afterTextChanged runs
        // validation.
        inputLayoutBinding.inputFiled.addTextChangedListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        inputLayoutBinding.inputFiled.addTextChangedListener(this)
    }

    /**
     * Removing the watcher on detach stops validation callbacks while the view is off screen;
     * attaching registers it again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        inputLayoutBinding.inputFiled.removeTextChangedListener(this)
    }

    private fun setAtt(context: Context, attributeSet: AttributeSet?) {
        // The typed array is recycled at the end, after all reads.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AddressInputView, 0, 0)
        // A phone input type also shows the country picker and links it to the field.
        inputLayoutBinding.inputFiled.inputType =
            typedArray.getInt(R.styleable.AddressInputView_android_inputType, InputType.TYPE_CLASS_TEXT)
        if (typedArray.getInt(R.styleable.AddressInputView_android_inputType, InputType.TYPE_CLASS_TEXT) == InputType.TYPE_CLASS_PHONE) {
            toVisible(inputLayoutBinding.countryCode)
            inputLayoutBinding.countryCode.registerPhoneNumberTextView(inputLayoutBinding.inputFiled)
        } else {
            toGone(inputLayoutBinding.countryCode)
        }
        inputLayoutBinding.title.text = typedArray.getString(R.styleable.AddressInputView_addressInputTitle)
        // Text size is read in pixels and falls back to the field's current size, so an unset
        // attribute leaves it unchanged.
        inputLayoutBinding.inputFiled.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimensionPixelSize(
                R.styleable.AddressInputView_addressInputTextSize, inputLayoutBinding.inputFiled.textSize.toInt()
            ).toFloat()
        )
        // The same padding value applies to all four sides; the 10f fallback is used as a pixel
        // value.
        inputLayoutBinding.inputFiled.setPadding(
            typedArray.getDimension(R.styleable.AddressInputView_addressInputPadding, 10f).toInt(),
            typedArray.getDimension(R.styleable.AddressInputView_addressInputPadding, 10f).toInt(),
            typedArray.getDimension(R.styleable.AddressInputView_addressInputPadding, 10f).toInt(),
            typedArray.getDimension(R.styleable.AddressInputView_addressInputPadding, 10f).toInt()
        )
        inputLayoutBinding.inputFiled.setTextColor(
            typedArray.getColor(
                R.styleable.AddressInputView_addressInputTextColor, Color.BLACK
            )
        )
        inputLayoutBinding.inputFiled.setHintTextColor(
            typedArray.getColor(
                R.styleable.AddressInputView_addressInputHintColor, Color.GRAY
            )
        )
        inputLayoutBinding.errorView.setTextColor(
            typedArray.getColor(
                R.styleable.AddressInputView_addressInputErrorColor, Color.RED
            )
        )
        // The error and required marker take raw visibility values and start hidden unless set.
        inputLayoutBinding.errorView.visibility =
            typedArray.getInt(R.styleable.AddressInputView_addressInputErrorVisibility, View.GONE)
        inputLayoutBinding.required.visibility =
            typedArray.getInt(R.styleable.AddressInputView_addressInputRequired, View.GONE)
        typedArray.recycle()
    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    /**
     * Makes the error line visible with the given message; afterTextChanged calls it, and callers
     * can too.
     */
    fun showError(message: String) {
        inputLayoutBinding.errorView.visibility = View.VISIBLE
        inputLayoutBinding.errorView.text = message
    }

    fun removeError() {
        inputLayoutBinding.errorView.visibility = View.GONE
        inputLayoutBinding.errorView.text = ""
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        // The match is on the exact inputType value, so a combined class and variation falls to
        // the else branch.
        when (inputLayoutBinding.inputFiled.inputType) {
            InputType.TYPE_CLASS_PHONE -> {
                // A phone number must fully match the platform phone pattern; e.g. with the
                // required marker visible, "abc" shows the error and "12345" clears it.
                if (!Patterns.PHONE.matcher(s).matches() && inputLayoutBinding.required.visibility == View.VISIBLE
                ) {
                    showError(context.getString(R.string.phone_not_valid))
                } else {
                    removeError()
                }
            }

            // Email input only needs non-blank text: the trim strips every character up to space,
            // so "   " counts as empty.
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS -> if (s.toString().trim { it <= ' ' }.isEmpty() && inputLayoutBinding.required.visibility == View.VISIBLE) {
                showError(context.getString(R.string.email_not_vailed))
            } else {
                removeError()
            }

            else -> if (s.isEmpty() && inputLayoutBinding.required.visibility == View.VISIBLE) {
                // Other types just need at least one character, so whitespace alone passes.
                showError(context.getString(R.string.input_not_valied))
            } else {
                removeError()
            }
        }
    }

    /**
     * A null code leaves the picker's current country untouched.
     */
    fun setCountryCode(code: Int?) {
        code?.let { inputLayoutBinding.countryCode.setCountryForPhoneCode(it) }
    }
}
