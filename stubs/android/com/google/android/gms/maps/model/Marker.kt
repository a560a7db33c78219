// Stand-in for Google Maps (not available here): a marker kept by the placeholder map, drawn
// there as a dot; moving it redraws the map.
package com.google.android.gms.maps.model

class Marker internal constructor(position: LatLng, internal val title: String?, private val onChange: () -> Unit) {
    var position: LatLng = position
        set(value) { field = value; onChange() }
}
