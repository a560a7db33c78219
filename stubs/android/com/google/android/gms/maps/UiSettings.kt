// Stand-in for Google Maps (not available here): the map's control settings, kept as state (the
// placeholder map draws no controls).
package com.google.android.gms.maps

class UiSettings internal constructor() {
    var isMyLocationButtonEnabled: Boolean = true
}
