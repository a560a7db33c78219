/*
 * Runs code once the runtime permissions it needs are granted. Every public helper picks a
 * permission set and goes through withPermissions. withPermissions checks what is already held, or
 * else asks through a one-time launcher and calls back with the answer.
 */
package com.galtevik.pharmacy.common.extention

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/**
 * Gives each request its own registry key, so launchers that are registered at the same time don't
 * clash.
 */
private val requestKeys = AtomicInteger()

/**
 * Runs onGranted at once when the permissions are held, else asks for them and runs onGranted or
 * onDenied with the answer. With anyGranted, one granted permission is enough.
 */
private fun Activity.withPermissions(
    permissions: Array<String>,
    onGranted: () -> Unit,
    onDenied: () -> Unit = {},
    anyGranted: Boolean = false
) {
    // With anyGranted, [false, true] is enough; without it, every entry must be true. An empty
    // permission array passes the all check and runs onGranted.
    val enough = { granted: Collection<Boolean> -> if (anyGranted) granted.any { it } else granted.all { it } }
    if (enough(permissions.map { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED })) {
        onGranted()
        return
    }
    // Only a ComponentActivity has a result registry; any other activity counts as denied without
    // asking.
    val registry = (this as? ComponentActivity)?.activityResultRegistry ?: return onDenied()
    var launcher: ActivityResultLauncher<Array<String>>? = null
    // Registered on the registry directly, without a lifecycle owner, so this works after the
    // activity has started; the callback unregisters the launcher once the answer arrives.
    launcher = registry.register(
        "permission_${requestKeys.incrementAndGet()}",
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher?.unregister()
        // RequestMultiplePermissions yields an empty map when the request is cancelled, and an
        // empty map counts as denied.
        if (result.isNotEmpty() && enough(result.values)) onGranted() else onDenied()
    }
    launcher.launch(permissions)
}

fun Activity.askForReadFile(onGranted: () -> Unit) {
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        Manifest.permission.READ_MEDIA_IMAGES
    else Manifest.permission.READ_EXTERNAL_STORAGE
    withPermissions(arrayOf(permission), onGranted)
}

@JvmName("askForReadFileOf") fun askForReadFile(activity: Activity, onGranted: () -> Unit) = activity.askForReadFile(onGranted)

fun Activity.askForOpenCamera(onGranted: () -> Unit) {
    withPermissions(arrayOf(Manifest.permission.CAMERA), onGranted)
}

@JvmName("askForOpenCameraOf") fun askForOpenCamera(activity: Activity, onGranted: () -> Unit) = activity.askForOpenCamera(onGranted)

/**
 * After the camera permission, hands over a content Uri of a new empty file in the app's files
 * directory for the camera to write the photo to.
 */
fun Fragment.takeImage(onUri: (Uri) -> Unit) {
    val activity = activity ?: return
    activity.askForOpenCamera {
        // createTempFile adds a unique part after the millisecond prefix, so repeated shots never
        // share a file.
        val file = File.createTempFile(Date().time.toString(), ".jpg", activity.filesDir)
        // getUriForFile throws unless a FileProvider is declared with this exact authority and
        // shares filesDir.
        onUri(FileProvider.getUriForFile(activity, "${activity.packageName}.provider", file))
    }
}

fun FragmentActivity.checkLocationPermission(onSuccess: () -> Unit, onError: () -> Unit) {
    withPermissions(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        onSuccess,
        onError,
        anyGranted = true
    )
}

/**
 * Before API 33 notifications need no runtime permission and onGranted runs at once.
 */
fun notificationPermission(activity: Activity, onGranted: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        activity.withPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), onGranted)
    else onGranted()
}
