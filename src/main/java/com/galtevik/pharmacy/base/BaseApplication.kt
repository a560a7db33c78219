/*
 * Sets up process-wide services at start-up: the Facebook and Firebase SDKs, the app locale, the
 * notification channel and topic subscriptions. It then saves a device id and may send the FCM
 * token from a background coroutine. Hilt fills the injected fields during super.onCreate, so they
 * are usable in the rest of onCreate. The coroutine scope lives for the whole process and is
 * cancelled on low memory.
 */
package com.galtevik.pharmacy.base

import android.os.Build
import android.provider.Settings
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.usecase.app.UpdateFcmUseCase
import com.galtevik.pharmacy.fcm.FirebaseTopicHelper
import com.galtevik.pharmacy.fcm.NotificationUtil
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 *
 * Base Application
 *
 */
@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication() {


    @Inject
    lateinit var localStore: LocalStore

    @Inject
    lateinit var updateFcmUseCase: UpdateFcmUseCase

    /**
     * Holding the Job lets onLowMemory cancel every coroutine started in applicationScope at once.
     */
    private var job = Job()
    private val applicationScope = CoroutineScope(Dispatchers.Main + job)

    companion object {
        // Lives in the companion, so it is shared by every caller and starts empty in each new
        // process.
        val compareList: ArrayList<Product> = ArrayList()
    }


    override fun onCreate() {
        super.onCreate()
        FacebookSdk.sdkInitialize(this);
        // FirebaseInitProvider does this before onCreate on a device; a host that starts content
        // providers after the application (Robolectric) needs it here. A second call is a no-op.
        FirebaseApp.initializeApp(this)

        Lingver.init(this)
        Timber.v("language:%s", Lingver.getInstance().language)

        // Any language other than "ar", the default included, becomes "en", so only these two
        // locales are ever applied.
        if (Lingver.getInstance().language != "ar")
            Lingver.getInstance().setLocale(this, "en")
        else
            Lingver.getInstance().setLocale(this, "ar")

        // Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            NotificationUtil.createChannel(this, NotificationUtil.createNotificationChannel(this))
        FirebaseTopicHelper.subscriveToTopic("android-52")
        FirebaseTopicHelper.subscriveToTopic("all-52")


        // Runs before the IO coroutine below writes, so it logs whatever the store held before
        // this launch.
        Timber.v("device id :%s", localStore.getDeviceId())

        applicationScope.launch(Dispatchers.IO) {
            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            // Example: ANDROID_ID "abc" with package "p.q" gives "abcp.q".
            localStore.setDeviceId(androidId + packageName)


            // The flow is collected in this coroutine's scope and its values are ignored.
            if (updateFcmUseCase.isReadyForUpdateFcm())
                updateFcmUseCase.invoke(null).onEach { }.launchIn(this)

        }

    }

    override fun onTerminate() {
        super.onTerminate()
        Timber.v("onTerminate")
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Timber.v("onLowMemory")
        // The job is never replaced, so coroutines launched on this scope afterwards do not run.
        applicationScope.cancel()
    }


}
