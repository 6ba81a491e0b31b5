/*
 * Broadcast receiver that asks NetworkRepository to set up the media sync request. It does this
 * after Hilt has injected the repository in super.onReceive.
 */
package com.mirovan.receiver

import android.content.Context
import android.content.Intent

import com.mirovan.domain.repository.settings.NetworkRepository

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class NetworkReceiver : Hilt_NetworkReceiver() {
    @Inject
    lateinit var networkRepository: NetworkRepository
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Timber.d("onReceive()")
        // Neither the intent's action nor its extras are checked, so every broadcast triggers the
        // same setup.
        networkRepository.setupMediaSyncRequest()
    }
}
