/*
 * Turns a received broadcast into unique WorkManager work that runs AutoDeleteImagesWorker.
 * createPendingIntent builds the broadcast PendingIntent aimed at this receiver, and when it
 * fires, onReceive enqueues the job.
 */
package com.mirovan.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.mirovan.service.AutoDeleteImagesWorker

import java.util.concurrent.TimeUnit

import timber.log.Timber

/*
  This receiver sends the request to delete the images to WorkManager.
 */
class WakeupReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d("onReceive()")
        // A null context skips the request, because WorkManager needs a context to get its
        // instance.
        context?.let {
            setupAutoDeleteRequest(it)
        }
    }

    private fun setupAutoDeleteRequest(context: Context) {
        Timber.d("setupAutoDeleteRequest()")
        // Ensures that the image deletion tracked by WorkManager is performed.
        val workerRequest = OneTimeWorkRequestBuilder<AutoDeleteImagesWorker>()
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
            .build()
        // KEEP turns repeated broadcasts into no-ops while work named autoDeleteImages is still
        // pending or running.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "autoDeleteImages", ExistingWorkPolicy.KEEP, workerRequest
        )
    }

    companion object {
        fun createPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, WakeupReceiver::class.java)
            // With the fixed request code 0 and the same intent, every call matches one
            // PendingIntent and updates it instead of creating another. FLAG_IMMUTABLE satisfies
            // newer Android releases, which require an explicit mutability flag.
            val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            return PendingIntent.getBroadcast(context, 0, intent, flag)
        }
    }
}
