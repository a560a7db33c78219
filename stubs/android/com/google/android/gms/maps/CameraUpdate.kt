// Stand-in for Google Maps (not available here): a camera change, applied by GoogleMap.moveCamera.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate internal constructor(internal val apply: (CameraPosition) -> CameraPosition)
