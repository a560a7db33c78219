/*
 * Extension helpers for Android views that format prices and totals into currency string
 * resources, refill EditText content, and react to the keyboard's Done action by hiding the keypad
 * and dropping focus. Other helpers build styled checkable chips, switch visibility, and save and
 * restore the view state of a ViewGroup's children. Save and restore share one SparseArray keyed
 * by view id, so a restore should receive the array that saveChildViewStates returned. The JvmName
 * wrappers at the end forward to the extension forms.
 */
package com.galtevik.pharmacy.common.extention

import android.content.Context
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import com.galtevik.pharmacy.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

fun View.getTotalWithCurrency(currency: String, total: Float?) =
    resources.getString(R.string.total_with_currency, total.roundCount(), currency)

fun TextView.setTotalWithCurrency(currency: String, total: Float?) {
    text = resources.getString(R.string.total_with_currency, total.roundCount(), currency)
}

fun TextView.setPriceWithCurrency(currency: String, price: Float?) {
    text = resources.getString(R.string.price_with_currency, price.roundCount(), currency)
}

fun TextView.showHtml(msg: String) {
    text = HtmlCompat.fromHtml(msg, 0)
}

fun EditText.setPriceWithCurrency(currency: String, price: Float?) {
    // The existing Editable is cleared and appended to rather than replaced with a new text
    // object.
    text.clear()
    text.append(resources.getString(R.string.price_with_currency, price.roundCount(), currency))
}

fun EditText.setTextData(data: String) {
    text.clear()
    text.append(data)
}

fun EditText.onSubmit(func: () -> Unit) {
    // The listener returns true for every editor action, so each action counts as handled, but
    // only Done runs func.
    setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            v.hideKeypad()
            v.clearFocus()
            // After submit the field stays unfocusable until isFocusable is set back to true.
            isFocusable = false
            func()
        }
        true
    }
}

fun View.hideKeypad() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun TextView.getPriceWithCurrency(currency: String, price: Float?) =
    resources.getString(R.string.price_with_currency, price.roundCount(), currency)

fun TextView.setViewText(res: Int, vararg data: Any) {
    text = context.getString(res, *data)
}

fun ChipGroup.addChip(label: String, tagValue: Any): Chip {

    // R.attr.CustomChipChoice is passed as the default style attribute, so the chip's look comes
    // from the theme.
    val chip = Chip(context, null, R.attr.CustomChipChoice)

    // A generated unique id lets ChipGroup track which chip is checked, and the tag lets the
    // caller read back the chosen value.
    chip.id = View.generateViewId()
    chip.text = label
    chip.tag = tagValue
    chip.isClickable = true
    chip.isCheckable = true
    chip.isCheckedIconVisible = false
    chip.isFocusable = true

    addView(chip)
    return chip
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toInVisible() {
    visibility = View.INVISIBLE
}
fun View.toGone() {
    visibility = View.GONE
}

/**
 * A false value gives GONE rather than INVISIBLE, so the view gives up its layout space.
 */
fun View.mangeVisibility(show: Boolean) {
    if (show) this.toVisible() else this.toGone()
}

fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> {
    val childViewStates = SparseArray<Parcelable>()
    // Views save state keyed by their id, so children without an id store nothing and restoring
    // needs the same ids.
    children.forEach { child -> child.saveHierarchyState(childViewStates) }
    return childViewStates
}

fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) {
    children.forEach { child -> child.restoreHierarchyState(childViewStates) }
}

/**
 * Used from layout XML as the isVisible attribute, with the same true-to-VISIBLE and false-to-GONE
 * mapping as mangeVisibility.
 */
@BindingAdapter("isVisible")
fun visibility(view: View, isVisible:Boolean){
    if (isVisible) view.toVisible()
    else view.toGone()
}

fun TextView.onSubmit(func: () -> Unit) {

}

// The same helpers in the call form that takes the view as its first argument.
@JvmName("toVisibleOf") fun toVisible(view: View) = view.toVisible()
/**
 * Each extension already compiles to a static method taking the view first, so without a distinct
 * JvmName these wrappers would clash with it on the JVM.
 */
@JvmName("toInVisibleOf") fun toInVisible(view: View) = view.toInVisible()
@JvmName("toGoneOf") fun toGone(view: View) = view.toGone()
@JvmName("mangeVisibilityOf") fun mangeVisibility(view: View, show: Boolean) = view.mangeVisibility(show)
@JvmName("hideKeypadOf") fun hideKeypad(view: View) = view.hideKeypad()
@JvmName("saveChildViewStatesOf") fun saveChildViewStates(viewGroup: ViewGroup) = viewGroup.saveChildViewStates()
@JvmName("restoreChildViewStatesOf") fun restoreChildViewStates(viewGroup: ViewGroup, childViewStates: SparseArray<Parcelable>) =
    viewGroup.restoreChildViewStates(childViewStates)
