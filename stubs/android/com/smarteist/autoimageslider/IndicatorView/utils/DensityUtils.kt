// Stand-in for the auto image slider's DensityUtils (not served by the registry): dp to pixels
// with the display's density.
package com.smarteist.autoimageslider.IndicatorView.utils

import android.content.res.Resources
import kotlin.math.roundToInt

object DensityUtils {
    @JvmStatic fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
