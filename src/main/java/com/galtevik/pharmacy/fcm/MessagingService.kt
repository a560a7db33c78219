/*
 * Handles Firebase Cloud Messaging callbacks. A new token is handed to UpdateFcmUseCase with
 * retries, and each incoming message becomes a local notification that opens SplashActivity with
 * the message's type and action_id as extras. When the notification has an image URL, the bitmap
 * is loaded first, and a text-only notification is shown if loading yields null.
 */
package com.galtevik.pharmacy.fcm

import android.content.Context
import android.content.Intent
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.utils.image_loading.loadImageAsBitMap
import com.galtevik.pharmacy.domain.usecase.app.UpdateFcmUseCase
import com.galtevik.pharmacy.presenter.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import timber.log.Timber

@AndroidEntryPoint
class MessagingService : Hilt_MessagingService() {

    @Inject
    lateinit var updateFcmUseCase: UpdateFcmUseCase

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.v("new FCM token : %s", token)
        // The flow is launched in GlobalScope so it keeps running after this callback returns.
        // catch logs the error once retrying stops, and onEach logs every emitted value.
        updateFcmUseCase(token)
            // retry up to 10 times, waiting 5 seconds before each attempt
            .retryWhen { _, attempt ->
                delay(5_000)
                // attempt counts from 0, so this allows ten retries. After the eleventh failure it
                // still waits 5 seconds, then returns false and hands the error to catch.
                attempt < 10
            }
            .catch { e ->
                Timber.e(e.message)
            }
            .onEach { Timber.v("fcm updated succes") }
            .launchIn(GlobalScope)
    }

    override fun onMessageReceived(msg: RemoteMessage) {
        Timber.v("new message %s", msg.notification?.title)
        Timber.v("data : %s", msg.data)

        val context: Context = this

        val intent = Intent(context, SplashActivity::class.java)
        // A missing or non-numeric type or action_id becomes -1, so SplashActivity always receives
        // both extras.
        val type = msg.data["type"]?.toIntOrNull() ?: -1
        intent.putExtra("type", type)
        val actionId = msg.data["action_id"]?.toIntOrNull() ?: -1
        intent.putExtra("action_id", actionId)
        if (msg.notification?.imageUrl == null) {
            val title = msg.notification?.title ?: "new message"
            val body = msg.notification?.body ?: "empty message"
            // The notification id falls back to 0 rather than -1, so every message without a
            // numeric action_id uses id 0.
            val id = msg.data["action_id"]?.toIntOrNull() ?: 0
            NotificationUtil.notifyWithText(
                context,
                title,
                body,
                intent,
                R.drawable.ic_notify,
                id
            )
        } else {
            // imageUrl is a Uri, so toString yields its text form; a null result in the callback
            // falls back to the text-only notification.
            context.loadImageAsBitMap(msg.notification?.imageUrl.toString()) { res ->
                if (res == null) {
                    val title = msg.notification?.title ?: "new message"
                    val body = msg.notification?.body ?: "empty message"
                    val id = msg.data["action_id"]?.toIntOrNull() ?: 0
                    NotificationUtil.notifyWithText(
                        context,
                        title,
                        body,
                        intent,
                        R.drawable.ic_notify,
                        id
                    )
                } else {
                    val title = msg.notification?.title ?: "new message"
                    val body = msg.notification?.body ?: "empty message"
                    val id = msg.data["action_id"]?.toIntOrNull() ?: 0
                    NotificationUtil.notifyWithImage(
                        context,
                        title,
                        body,
                        res,
                        intent,
                        R.drawable.ic_notify,
                        id
                    )
                }
            }
        }
    }


}
