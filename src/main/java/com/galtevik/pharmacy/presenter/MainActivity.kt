/*
 * Hosts the navigation graph behind a bottom navigation bar and turns notification or deeplink
 * extras into screen changes. onNewIntent merges incoming extras into the activity's stored
 * intent. onResume passes that intent to handleIntentData, which maps the type extra to a
 * NotificationType and the id extra to an Int, then navigates. onPause removes the type and id
 * extras so a later resume does not repeat the same navigation. On the home destination, back must
 * be pressed twice within five seconds to close.
 */
package com.galtevik.pharmacy.presenter

import android.content.Intent
import android.os.Build
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.goToProductViewById
import com.galtevik.pharmacy.common.extention.notificationPermission
import com.galtevik.pharmacy.common.extention.showInfo
import com.galtevik.pharmacy.databinding.ActivityMainBinding
import com.galtevik.pharmacy.domain.model.NotificationType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    /**
     * Set in initOnCreate; the move functions, handleIntentData and onBackPressed all read it, so
     * it must be assigned before any of them runs.
     */
    private lateinit var navController: NavController

    /**
     * If the bottom menu holds the category item, selecting it lets the bar drive navigation and
     * tab state; otherwise the controller navigates directly.
     */
    fun moveToCategory() {
        (binding.bottomNavigation.menu.findItem(R.id.category_dest))
            ?.let { binding.bottomNavigation.selectedItemId = R.id.category_dest }
            ?: run { navController.navigate(R.id.category_dest) }
    }

    fun moveToOffers() {
        (binding.bottomNavigation.menu.findItem(R.id.offer_dest))
            ?.let { binding.bottomNavigation.selectedItemId = R.id.offer_dest }
            ?: run { navController.navigate(R.id.offer_dest) }
    }

    override fun getViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun initOnCreate() {

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_host) as NavHostFragment
        navController = navHostFragment.navController

        binding.bottomNavigation.apply {
            setupWithNavController(navController)

            // Reselecting a tab while elsewhere in its stack pops back to that tab's destination
            // and keeps it, since inclusive is false; reselecting while already there changes
            // nothing.
            setOnItemReselectedListener { item ->
                if (navController.currentDestination?.id == item.itemId) {
                    // already on this destination, then do nothing
                } else {
                    // pop back to that item's destination
                    navController.popBackStack(item.itemId, false)
                }
            }
        }
        // The notification runtime permission exists only from API 33, so the request is made only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            notificationPermission(this) {}
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Extras are copied into the activity's own intent because onResume reads this.intent, not
        // the intent passed here.
        intent?.let { intentData ->
            intentData.extras?.let { this@MainActivity.intent.putExtras(it) }
        }
        Timber.v("deeplink onNewIntent is null : %s", intent == null)
        Timber.v("deeplink onNewIntent  : %s", intent?.extras.toString())
    }

    override fun onResume() {
        super.onResume()
        Timber.v("deeplink onResume")
        handleIntentData(intent)
    }

    private fun handleIntentData(intent: Intent) {
        val notificationType = getNotificationType(intent)
        Timber.v("type :%s", notificationType)
        when (notificationType) {
            NotificationType.PRODUCT -> {
                goToProductViewById(this, getRequestData(intent))
            }
            NotificationType.BRAND -> {
                navController.navigate(
                    R.id.categoryProductFragment,
                    bundleOf("brand_id" to getRequestData(intent))
                )
            }
            NotificationType.CATEGORY -> {
                navController.navigate(
                    R.id.categoryProductFragment,
                    bundleOf("category_id" to getRequestData(intent))
                )
            }
            NotificationType.ORDER -> {
                navController.navigate(
                    R.id.orderDetailsFragment,
                    bundleOf("orderId" to getRequestData(intent))
                )
            }
            NotificationType.INSURANCE -> navController.navigate(R.id.insurance_nav)
            NotificationType.OFFER -> navController.navigate(R.id.offer_dest)
            else -> Timber.v("no type detect")
        }
        // DEST carries a menu item id, and -1 means none. After selecting that tab, the extra is
        // reset to -1 so the next resume does not select it again.
        val action = intent.getIntExtra(DEST, -1)
        if (action != -1 && this::navController.isInitialized) {
            binding.bottomNavigation.selectedItemId = action
            intent.putExtra(DEST, -1)
        }
    }

    /**
     * The type extra may be an Int or a String; any other type, or a missing extra, yields null
     * and falls to the else branch.
     */
    private fun getNotificationType(intent: Intent) =
        intent.apply {
            Timber.v("extra :%s", extras?.toString())
        }.extras?.get(NOTIFICATION_TYPE).apply {
            Timber.v("notification type :%s", this)
        }.let { obj ->
            when (obj) {
                is Int -> NotificationType.getType(obj)
                is String -> NotificationType.getType(obj)
                else -> null
            }
        }

    /**
     * For example, "42" gives 42, "abc" gives -1, an Int passes through unchanged, and a missing
     * extra gives -1.
     */
    private fun getRequestData(intent: Intent) = intent.extras?.get(REQUEST_ID).let { obj ->
        when (obj) {
            is String -> obj.toIntOrNull() ?: -1
            is Int -> obj
            else -> -1
        }
    }

    override fun onPause() {
        Timber.v("onPause")
        intent.extras?.clear()
        // Removing these keys keeps the next onResume from replaying the same notification
        // navigation.
        intent.removeExtra(NOTIFICATION_TYPE)
        intent.removeExtra(REQUEST_ID)
        super.onPause()
    }

    /**
     * True while a first back press on home is still waiting for a second press.
     */
    private var closeAction = false

    override fun onStop() {
        super.onStop()
        // Leaving the screen cancels any pending double press.
        closeAction = false
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.v("onDestroy")
    }

    override fun onBackPressed() {
        // Off the home destination, or on the second press, back behaves normally.
        if (navController.currentDestination?.id != R.id.home_dest || closeAction) super.onBackPressed()
        else {
            closeAction = true
            showInfo("Press back again to close App")
            // The first press expires after 5000 ms; the coroutine runs in lifecycleScope, so it
            // ends with the activity.
            lifecycleScope.launch {
                delay(5000)
                closeAction = false
            }
        }
    }

    companion object {
        const val NOTIFICATION_TYPE = "type"
        const val REQUEST_ID = "action_id"
        const val DEST = "dest"
    }
}
