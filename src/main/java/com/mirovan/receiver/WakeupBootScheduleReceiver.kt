package com.mirovan.receiver

import android.content.Context
import android.content.Intent

import com.mirovan.domain.repository.settings.AutoDeleteRepository

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

// Reschedules the alarm that deletes images.
@AndroidEntryPoint
class WakeupBootScheduleReceiver : Hilt_WakeupBootScheduleReceiver() {
    /**
     * Filled by the Hilt parent in super.onReceive, so it must not be read before that call.
     */
    @Inject
    lateinit var autoDeleteRepository: AutoDeleteRepository

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Timber.d("onReceive()")
        autoDeleteRepository.scheduleAlarm()
    }
}
