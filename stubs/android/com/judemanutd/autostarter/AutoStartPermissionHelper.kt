// Stand-in for AutoStartPermissionHelper (not served by the registry): looks for a vendor's
// auto-start settings screen with the PackageManager and opens it. Stock Android has none, so
// there isAutoStartPermissionAvailable is false. (Android 11+ needs <queries> for the packages.)
package com.judemanutd.autostarter

import android.content.ComponentName
import android.content.Context
import android.content.Intent

class AutoStartPermissionHelper private constructor() {

    /** True when one of the known vendor auto-start screens is installed on this device. */
    fun isAutoStartPermissionAvailable(context: Context): Boolean = findScreen(context) != null

    /** Opens the vendor's auto-start screen when [open] is set; false when there is none. */
    fun getAutoStartPermission(context: Context, open: Boolean = true): Boolean {
        val intent = findScreen(context) ?: return false
        if (open) {
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        return true
    }

    private fun findScreen(context: Context): Intent? = SCREENS
        .map { (pkg, cls) -> Intent().setComponent(ComponentName(pkg, cls)) }
        .firstOrNull { context.packageManager.resolveActivity(it, 0) != null }

    companion object {
        private val SCREENS = listOf(
            "com.miui.securitycenter" to "com.miui.permcenter.autostart.AutoStartManagementActivity",
            "com.huawei.systemmanager" to "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
            "com.coloros.safecenter" to "com.coloros.safecenter.permission.startup.StartupAppListActivity",
            "com.vivo.permissionmanager" to "com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
            "com.letv.android.letvsafe" to "com.letv.android.letvsafe.AutobootManageActivity",
            "com.asus.mobilemanager" to "com.asus.mobilemanager.entry.FunctionActivity",
        )
        private val INSTANCE by lazy { AutoStartPermissionHelper() }

        @JvmStatic fun getInstance(): AutoStartPermissionHelper = INSTANCE
    }
}
