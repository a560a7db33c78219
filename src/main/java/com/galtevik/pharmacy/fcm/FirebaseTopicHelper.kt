/*
 * Subscribes the device to, and unsubscribes it from, Firebase Cloud Messaging topics by name;
 * both requests are asynchronous, and only a successful subscribe is logged.
 */
package com.galtevik.pharmacy.fcm

import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber

object FirebaseTopicHelper {

    fun subscriveToTopic(topicName: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topicName)
            .addOnSuccessListener {
                Timber.v("subscripe to topic")
            }
    }

    fun unsubscribeFromTopic(topicName: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName)
    }

}
