/*
 * Uploads one image for each start command, taking its id from the "imageId" extra. Each matching
 * start raises numOfTotalTasks by one, so repeated starts add to the total. A start without
 * extras, or without that key, does nothing.
 */
package com.mirovan.service

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class UploadImagesServiceForAndroid13AndLower : Hilt_UploadImagesServiceForAndroid13AndLower() {

    override val notificationId = 3

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        startForeground(intent)
        return START_NOT_STICKY
    }

    private fun startForeground(intent: Intent?) {
        val extras = intent?.extras ?: return

        if (extras.containsKey("imageId")) {
            numOfTotalTasks++

            val notification = createNotification()
            startForeground(notificationId, notification)

            val id = extras.getLong("imageId")

            Timber.d("id: $id, totalTasks: $numOfTotalTasks")

            // Each start launches its own coroutine, so uploads from several starts can overlap.
            lifecycleScope.launch {
                uploadImageTask(id)
            }
        }
    }
}
