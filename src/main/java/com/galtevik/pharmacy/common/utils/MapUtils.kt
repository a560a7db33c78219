/*
 * Reverse-geocodes a latitude/longitude pair with Geocoder in the locale that Lingver reports,
 * joining every address line of the first match into one string with a hyphen after each line. One
 * overload returns that string directly. The other passes it, with the administrative area, to a
 * callback. On API 33 and up that overload uses the listener form of Geocoder; below that it makes
 * a blocking lookup.
 */
package com.galtevik.pharmacy.common.utils

import android.content.Context
import android.location.Geocoder
import android.os.Build
import com.yariksoffice.lingver.Lingver
import java.io.IOException
import timber.log.Timber

object MapUtils {

    /**
     * Blocking lookup on the calling thread. Null coordinates, no match and IOException all give
     * null, so a network failure looks the same as no result.
     */
    fun locationData(lat: Double?, lng: Double?, context: Context): String? {
        var order: String? = null
        if (lat != null && lng != null) {
            try {
                val addresses = Geocoder(context, Lingver.getInstance().getLocale()).getFromLocation(lat, lng, 1)
                if (addresses?.isNotEmpty() == true) {
                    order = ""
                    val address = addresses.first()
                    for (i in 0..address.maxAddressLineIndex) {
                        Timber.v("address index %s", i)
                        // Lines "A" and "B" yield "A-B-"; the trailing hyphen is kept.
                        order += address.getAddressLine(i) + "-"
                    }
                }

            } catch (ex: IOException) {
            }
        }
        return order
    }

    /**
     * The callback runs only when a first address exists; null coordinates, an empty result or an
     * IOException mean it is never called.
     */
    fun locationData(lat: Double?, lng: Double?, context: Context, result: (order: String, administrativeArea: String) -> Unit) {
        if (lat != null && lng != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // This form returns before any address is known; the callback runs later from the
                // listener.
                Geocoder(context, Lingver.getInstance().getLocale()).getFromLocation(lat, lng, 1) { addresses ->
                    var order = ""
                    // No match for these coordinates: nothing to report
                    val address = addresses.firstOrNull() ?: return@getFromLocation
                    for (i in 0..address.maxAddressLineIndex) {
                        Timber.v("address index %s", i)
                        order += address.getAddressLine(i) + "-"

                    }
                    // A missing administrative area is passed on as an empty string, not null.
                    result(order, address.adminArea ?: "")
                }
            } else {
                try {
                    val adres = Geocoder(context, Lingver.getInstance().getLocale()).getFromLocation(lat, lng, 1)
                    var order = ""
                    adres?.firstOrNull()?.let { address ->
                        for (i in 0..address.maxAddressLineIndex) {
                            Timber.v("address index %s", i)
                            order += address.getAddressLine(i) + "-"
                        }
                        result(order, address.adminArea ?: "")
                    }

                } catch (ex: IOException) {
                    Timber.e(ex)
                }
            }
        }
    }

}
