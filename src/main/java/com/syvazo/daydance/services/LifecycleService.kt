package com.syvazo.daydance.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Started by GlobalApplication.startLifecycleService once the session ids exist; it keeps the
 * process marked as running a service while the app lives. Not bound.
 */
class LifecycleService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
