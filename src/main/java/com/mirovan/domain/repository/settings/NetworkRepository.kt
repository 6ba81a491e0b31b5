/*
 * Manages the network-type setting and schedules the image upload worker. The selected option is
 * stored as one of the three exact strings in networkOptions. ifRequiredNetworkAvailable compares
 * the stored value against the same literals and checks the current Wi-Fi and cellular state, so
 * the strings in both places must stay identical. setupMediaSyncRequest works on its own: it
 * enqueues one unique WorkManager job that only needs some connected network.
 */
package com.mirovan.domain.repository.settings

import android.app.Application
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.mirovan.datasource.local.persistence.datastores.prefs.SettingsPreferences
import com.mirovan.domain.model.SettingsItemWithSelectedItem
import com.mirovan.hilt.dispatcher.DispatchersProvider
import com.mirovan.service.UploadImagesWorker
import com.mirovan.utils.isCellularNetworkConnected
import com.mirovan.utils.isWifiConnected
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class NetworkRepository @Inject constructor(
  private val context: Application,
  private val settingsPreferences: SettingsPreferences,
  private val dispatchersProvider: DispatchersProvider,
) {
  private val networkOptions = listOf(
    "Wi-Fi and Cellular",
    "Cellular",
    "Wi-fi"
  )

  suspend fun getNetworkSettings(): SettingsItemWithSelectedItem<String> =
    withContext(dispatchersProvider.io()) {
      return@withContext SettingsItemWithSelectedItem<String>(
        networkOptions,
        settingsPreferences.network
      )
    }

  suspend fun saveNetworkSettings(item: String) =
    withContext(dispatchersProvider.io()) {
      settingsPreferences.setNetwork(item)
    }

  suspend fun ifRequiredNetworkAvailable():Boolean =
    withContext(dispatchersProvider.io()) {
      val currentNetwork = settingsPreferences.network
      Timber.d("ifRequiredNetworkAvailable() currentNetwork: $currentNetwork")

      // Example: a stored "Cellular" with only Wi-Fi connected gives false, and so does any value
      // that matches no literal exactly, such as "Wi-Fi" with a capital F.
      return@withContext when {
        (currentNetwork == "Wi-Fi and Cellular" && (context
          .isWifiConnected() || context
          .isCellularNetworkConnected())
            ) -> true
        (currentNetwork == "Cellular" && context
          .isCellularNetworkConnected()) -> true
        (currentNetwork == "Wi-fi" && context
          .isWifiConnected()) -> true
        else -> false
      }
    }

  fun setupMediaSyncRequest() {
    // On Android 14 (API 34) and above, the method returns without scheduling anything.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      return
    }

    Timber.d("setupMediaSyncRequest()")
    // The job runs expedited while quota allows and otherwise as normal work; retries back off
    // exponentially, starting from WorkManager's minimum backoff delay.
    val workerRequest = OneTimeWorkRequest.Builder(UploadImagesWorker::class.java)
      .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
      .setConstraints(Constraints.Builder().setRequiredNetworkType(
        NetworkType.CONNECTED).build())
      .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
      .build()

    // With KEEP, a call made while a job with this name is still pending or running leaves that
    // job in place and drops the new request.
    WorkManager.getInstance(context)
      .enqueueUniqueWork("oneTimeUploadImages", ExistingWorkPolicy.KEEP, workerRequest)
  }
}
