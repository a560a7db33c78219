// Stand-in for Toasty (not served by the registry): each kind of message is a framework
// android.widget.Toast with the given text and duration.
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast

object Toasty {
    /**
     * Every kind gives one plain Toast here; Toasty colours each kind and adds an icon.
     */
    @JvmStatic fun normal(context: Context, message: CharSequence, duration: Int): Toast = make(context, message, duration)
    @JvmStatic fun info(context: Context, message: CharSequence, duration: Int): Toast = make(context, message, duration)
    @JvmStatic fun success(context: Context, message: CharSequence, duration: Int): Toast = make(context, message, duration)
    @JvmStatic fun warning(context: Context, message: CharSequence, duration: Int): Toast = make(context, message, duration)
    @JvmStatic fun error(context: Context, message: CharSequence, duration: Int): Toast = make(context, message, duration)

    private fun make(context: Context, message: CharSequence, duration: Int): Toast =
        Toast.makeText(context, message, duration)
}
