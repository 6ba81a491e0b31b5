package com.mirovan.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.mirovan.domain.repository.settings.AutoDeleteRepository

import javax.inject.Inject

import timber.log.Timber

// Reschedules the alarm that deletes images.
class WakeupBootScheduleReceiver : BroadcastReceiver() {
    /**
     * This receiver has no AndroidEntryPoint annotation, so shown code never fills this field and
     * accessing it throws if it stays unset.
     */
    @Inject
    lateinit var autoDeleteRepository: AutoDeleteRepository

    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("onReceive()")
        autoDeleteRepository.scheduleAlarm()
    }
}
