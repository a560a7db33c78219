// Stand-in for Google Maps (not available here): where the placeholder map's camera looks.
package com.google.android.gms.maps.model

class CameraPosition(val target: LatLng, internal val zoom: Float) {
    override fun toString() = "CameraPosition{target=$target, zoom=$zoom}"
}
