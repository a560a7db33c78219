/*
 * Extension helpers that let any Context, activity or fragment show styled toasts, open external
 * links and share sheets, prompt for sign-in and navigate to the app's screens. Screen helpers
 * build an explicit Intent, add the extras the target expects ("dest", "product_id", "slider_id",
 * "barcode") and start it. The language toggle and the share text both read the current language
 * from Lingver, so they depend on that library's state.
 */
package com.galtevik.pharmacy.common.extention

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.auth.AuthActivity
import com.galtevik.pharmacy.presenter.cart.CartActivity
import com.galtevik.pharmacy.presenter.product.ProductActivity
import com.galtevik.pharmacy.presenter.zoom.ImageZoomActivity
import com.yariksoffice.lingver.Lingver

import es.dmoral.toasty.Toasty

import java.io.Serializable

import timber.log.Timber

fun Context.showErrorMessage(message: String) {
    Toasty.error(this, message, Toast.LENGTH_LONG).show()
}

fun Context.showInfo(message: String) {
    Toasty.info(this, message, Toast.LENGTH_LONG).show()
}

fun Context.showWarningMessage(message: String) {
    Toasty.warning(this, message, Toast.LENGTH_LONG).show()
}

fun Context.showNormalMessage(context: Context, message: String) {
    Toasty.normal(context, message, Toast.LENGTH_LONG).show()
}

fun Context.showSuccessMessage(message: String) {
    Toasty.success(this, message, Toast.LENGTH_LONG).show()
}

/**
 * There is no exception handling here, so a failure to start the activity reaches the caller.
 */
fun Context.openWhatsApp(whatsApp: String) {
    val url = "https://api.whatsapp.com/send?phone=$whatsApp"
    val i = Intent()
    i.action = Intent.ACTION_VIEW
    i.data = Uri.parse(url)
    startActivity(i)
}

fun Context.openLink(data: String) {
    try {
        val i = Intent()
        i.action = Intent.ACTION_VIEW
        i.data = Uri.parse(data)
        startActivity(i)
    } catch (exception: Exception) {
        Timber.e(exception)
    }
}

/**
 * Sign in opens AuthActivity through goTo with an empty bundle; cancel runs the caller's action.
 */
fun Context.showAuthRequired(cancelAction: () -> Unit) {
    DialogUtils.showGenericActionPopup(
        context = this,
        actionName = getString(R.string.sign_in),
        message = getString(R.string.auth_required_message),
        title = getString(R.string.auth_required),
        retryListener = { goTo(AuthActivity::class.java) },
        cancelListener = {
            cancelAction()
        },
        icon = R.drawable.ic_auth_error
    )
}

/**
 * Same prompt as above, but dismissing it does nothing.
 */
fun Context.showAuthRequired() {
    DialogUtils.showGenericActionPopup(
        context = this,
        actionName = getString(R.string.sign_in),
        message = getString(R.string.auth_required_message),
        title = getString(R.string.auth_required),
        retryListener = { goTo(AuthActivity::class.java) },
        cancelListener = {
        },
        icon = R.drawable.ic_auth_error
    )
}

/**
 * Any language other than "en" switches to English, so the call toggles between the two. The
 * activity then finishes and restarts with its own intent plus a dest of more_dest, so the screen
 * is rebuilt under the new locale.
 */
fun FragmentActivity.changeLanguage() {
    val lingver = Lingver.getInstance()
    if (lingver.getLanguage() == "en")
        lingver.setLocale(this, "ar")
    else
        lingver.setLocale(this, "en")
    this.finish()
    val intent = this.intent
    intent.putExtra("dest", R.id.more_dest)
    startActivity(intent)
}

fun FragmentActivity.moveToHomeDestination(dest: Int? = null, clearHistory: Boolean = false) {
    val intent = Intent(this, MainActivity::class.java)
    // The cast selects the Serializable overload of putExtra, which accepts null, so a missing
    // dest is stored as a null extra.
    intent.putExtra("dest", dest as Serializable?)
    // Clearing history starts MainActivity as the root of a fresh task and also finishes this
    // activity.
    if (clearHistory) {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        this.finish()
    }
    startActivity(intent)
}

fun FragmentActivity.shareApp(company: Company) {
    // Null fields become empty strings; with every field null the text is just " \n ".
    val shareMessage =
        if (Lingver.getInstance().getLanguage() == "en") (company.shareMessageEn ?: "") + " \n " + (company.shareLink ?: "")
        else (company.shareMessageAr ?: "") + " \n " + (company.shareLink ?: "")
    val share = Intent()
    share.action = Intent.ACTION_SEND
    share.putExtra(Intent.EXTRA_TEXT, shareMessage)
    share.type = "text/plain"
    startActivity(Intent.createChooser(share, null))
}

fun Context.goTo(dir: Class<*>, bundle: Bundle? = null) {
    // A null bundle is replaced by an empty one, so putExtras always receives a value.
    startActivity(Intent(this, dir).putExtras(bundle ?: Bundle()))
}

fun Context.goToCart() {
    startActivity(Intent(this, CartActivity::class.java))
}

fun Context.goToProductViewById(id: Int) {
    val intent = Intent(this, ProductActivity::class.java)
    intent.putExtra("product_id", id)
    startActivity(intent)
}

fun Context.goToProductViewBySlider(id: Int) {
    val intent = Intent(this, ProductActivity::class.java)
    intent.putExtra("slider_id", id)
    startActivity(intent)
}

fun Context.goToProductViewByBarcode(barcode: String) {
    val intent = Intent(this, ProductActivity::class.java)
    intent.putExtra("barcode", barcode)
    startActivity(intent)
}

/**
 * A single image is wrapped in a one-element list and opened at index 0.
 */
fun Context.zoomImage(url: String) {
    startActivity(ImageZoomActivity.getZoomIntent(this, listOf(url), 0))
}

fun Context.zoomImages(url: List<String>, selected: Int) {
    startActivity(ImageZoomActivity.getZoomIntent(this, url, selected))
}

fun Context.shareProduct(product: Product) {
    val i = Intent()
    i.action = Intent.ACTION_SEND
    // The text is the product name, a newline, then the product_deeplink string with {product_id}
    // replaced, so id 42 fills the placeholder with "42".
    i.putExtra(
        Intent.EXTRA_TEXT, "${product.name}\n${
            getString(
                R.string.product_deeplink
            ).replace("{product_id}", product.id.toString())
        }"
    )
    i.type = "text/plain"
    startActivity(Intent.createChooser(i, null))
}

// The same helpers in the call form that takes the context as its first argument, and from fragments.
@JvmName("goToCartOf") fun goToCart(context: Context) = context.goToCart()
/**
 * An extension on Context compiles to a static method that takes the Context first, which is the
 * same JVM signature as this function. The JvmName gives it a distinct name so the two don't
 * clash.
 */
@JvmName("goToProductViewByIdOf") fun goToProductViewById(context: Context, id: Int) = context.goToProductViewById(id)
@JvmName("showErrorMessageOf") fun showErrorMessage(context: Context, message: String) = context.showErrorMessage(message)
@JvmName("showSuccessMessageOf") fun showSuccessMessage(context: Context, message: String) = context.showSuccessMessage(message)
/**
 * requireContext throws if the fragment is not attached, so call these only while it is attached.
 */
fun Fragment.showErrorMessage(message: String) = requireContext().showErrorMessage(message)
fun Fragment.showSuccessMessage(message: String) = requireContext().showSuccessMessage(message)
