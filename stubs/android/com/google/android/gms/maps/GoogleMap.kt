// Stand-in for Google Maps (not available here; its renderer runs in Google Play services): keeps
// the camera, the markers and the listeners of the placeholder map drawn by MapView, and calls the
// app's camera listeners on the main thread when the camera moves and settles.
package com.google.android.gms.maps

import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor(private val view: View) {
    fun interface OnCameraMoveListener { fun onCameraMove() }
    fun interface OnCameraIdleListener { fun onCameraIdle() }

    private val handler = Handler(Looper.getMainLooper())
    private var moveListener: OnCameraMoveListener? = null
    private var idleListener: OnCameraIdleListener? = null
    private var movePending = false
    private var notifyPending = false
    // One posted notification per frame of camera changes: onCameraMove (if it moved), then onCameraIdle.
    private val notify = Runnable {
        val moved = movePending
        movePending = false; notifyPending = false
        if (moved) moveListener?.onCameraMove()
        idleListener?.onCameraIdle()
    }
    internal val markers = mutableListOf<Marker>()

    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set
    val uiSettings = UiSettings()
    var isMyLocationEnabled: Boolean = false
        set(value) {
            if (value && !hasLocationPermission())
                throw SecurityException("my-location needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION")
            field = value
        }

    fun setOnCameraMoveListener(listener: OnCameraMoveListener?) { moveListener = listener }
    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) { idleListener = listener }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.apply(cameraPosition)
        view.invalidate()
        schedule(moved = true)
    }

    fun addMarker(options: MarkerOptions): Marker {
        val position = requireNotNull(options.position) { "a marker needs a position" }
        return Marker(position, options.title) { view.invalidate() }.also { markers += it; view.invalidate() }
    }

    /** A drag on the placeholder: the camera follows the finger, onCameraMove is called at once. */
    internal fun pan(target: LatLng) {
        cameraPosition = CameraPosition(target, cameraPosition.zoom)
        view.invalidate()
        moveListener?.onCameraMove()
    }

    /** The map loaded, or a drag ended: the camera settles and onCameraIdle follows. */
    internal fun settle() = schedule(moved = false)

    /** The view left the window: nothing more is delivered to its listeners. */
    internal fun cancelPending() { handler.removeCallbacks(notify); movePending = false; notifyPending = false }

    private fun schedule(moved: Boolean) {
        if (moved) movePending = true
        if (!notifyPending) { notifyPending = true; handler.post(notify) }
    }

    private fun hasLocationPermission(): Boolean = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        .any { view.context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}
