package com.galtevik.pharmacy.alarm

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.galtevik.pharmacy.fcm.NotificationUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@AndroidEntryPoint
class AlarmServices : Hilt_AlarmServices() {
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        start()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The scheduler sets its alarms before this command arrives, so the service leaves the
        // foreground and stops; a stopped service is not recreated despite START_STICKY.
        stop()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun start() {
        // Goes foreground with notification id 1 as soon as the service is created.
        startForeground(1, NotificationUtil.createAlarmNotification(this))
    }

    private fun stop() {
        stopForeground(true)
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops coroutines launched in serviceScope from outliving the service.
        serviceScope.cancel()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
