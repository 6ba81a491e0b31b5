/*
 * Uploads every image that the local repository lists as pending, one at a time, from a foreground
 * service started for offline sync. Each start puts the service in the foreground first and then
 * reads the pending images. If any exist, their count becomes numOfTotalTasks before the
 * notification refreshes. If none exist, a toast says either that a sync is already in progress or
 * that nothing is pending, and the service stops.
 */
package com.mirovan.service

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.mirovan.R
import com.mirovan.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class UploadImagesOfflineService : Hilt_UploadImagesOfflineService() {

    override val notificationId = 4

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        startForeground()
        return START_NOT_STICKY
    }

    private fun startForeground() {
        lifecycleScope.launch {
            val notification = createNotification()

            // The service enters the foreground before any repository read, so the notification is
            // shown even while the query runs.
            startForeground(notificationId, notification)

            val images = imageRepository.getPendingImagesFromLocalSource()

            if (images.isNotEmpty()) {
                // For example, three pending images set the total to 3 before updateNotification
                // runs.
                numOfTotalTasks = images.size
                Timber.d("totalTasks: ${images.size}")

                updateNotification()

                // Each upload is awaited before the next one starts
                images.map { image ->
                    async {
                        uploadImageTask(image.id)
                    }.await()
                }
            } else {
                val imagesInProgress = imageRepository.getImagesInProgressFromLocalSource()

                if (imagesInProgress.isNotEmpty()) {
                    showToast(
                        applicationContext,
                        getString(R.string.sync_will_execute_soon_message)
                    )
                } else {
                    showToast(
                        applicationContext,
                        getString(R.string.no_pending_images_to_sync)
                    )
                }

                stopService()
            }
        }
    }
}
