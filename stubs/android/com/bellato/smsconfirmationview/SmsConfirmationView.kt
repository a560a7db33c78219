// Stand-in for SmsConfirmationView (not served by the registry): a digits-only field for a 4-digit
// SMS code, spaced out and centred; the OnChangeListener hears every change of the code and
// whether it is complete.
package com.bellato.smsconfirmationview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

class SmsConfirmationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnChangeListener {
        fun onCodeChange(code: String, isComplete: Boolean)
    }

    private var listener: OnChangeListener? = null

    val enteredCode: String get() = text?.toString().orEmpty()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        gravity = Gravity.CENTER
        letterSpacing = 0.8f
        isSingleLine = true
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                listener?.onCodeChange(code, code.length == CODE_LENGTH)
            }
        })
    }

    fun setOnChangeListener(listener: OnChangeListener?) {
        this.listener = listener
    }

    private companion object {
        const val CODE_LENGTH = 4
    }
}
