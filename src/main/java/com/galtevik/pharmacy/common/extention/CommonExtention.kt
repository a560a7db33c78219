/*
 * Formats and checks values for display and opens the phone dialer or the barcode scanner;
 * Fragment.call feeds a company's phone into the dialer helper.
 */
package com.galtevik.pharmacy.common.extention

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.presenter.scan.ScanBarCodeActivity
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A count or amount for display: at most two decimals, no trailing zeros, English digits (1.0 ->
 * "1", 2.345 -> "2.35"). Null, NaN and infinity give "0".
 */
fun Number?.roundCount(): String {
    if (this == null || toDouble().isNaN() || toDouble().isInfinite()) return "0"
    // Building from toString rounds the number's decimal text, so 1.0 becomes 1.00 and then "1"
    // after stripping; toPlainString keeps 100 as "100" where stripTrailingZeros alone would print
    // "1E+2".
    return BigDecimal(toString()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}

@JvmName("roundCountOf")
fun roundCount(value: Number?): String = value.roundCount()

/**
 * True for null and for a blank text.
 */
fun isNull(value: Any?): Boolean = value == null || (value is CharSequence && value.isBlank())

/**
 * The server's messages for one field, one per line.
 */
fun showValidationError(errors: List<String>): String = errors.joinToString("\n")

/**
 * Opens the dialer with the number filled in; the user places the call.
 */
fun callingPhoneNumber(context: Context, phone: String) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

fun Fragment.call(company: Company) {
    company.phone?.takeIf { it.isNotBlank() }?.let { callingPhoneNumber(requireContext(), it) }
}

/**
 * Opens the barcode scanner, after the camera permission when called from an activity's views.
 */
fun Context.goToScanBarcode() {
    var context: Context? = this
    // Unwraps context wrappers until it reaches an activity or a plain context; when no activity
    // is found, the scanner opens without any permission request.
    while (context is ContextWrapper && context !is Activity) context = context.baseContext
    val activity = context as? Activity
    if (activity != null) activity.askForOpenCamera { activity.goTo(ScanBarCodeActivity::class.java) }
    else goTo(ScanBarCodeActivity::class.java)
}
