/*
 * Gives coroutine-based WorkManager workers helpers to post, replace and cancel a single
 * notification keyed by the subclass's notificationId. Each helper switches to the main dispatcher
 * before touching NotificationManager, and because every post reuses the same id, a later post
 * replaces the earlier notification rather than adding a second one.
 */
package com.mirovan.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.mirovan.R
import com.mirovan.hilt.dispatcher.DispatchersProvider
import com.mirovan.utils.createNotificationChannel
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class BaseCoroutineWorker(
    private val appContext: Context,
    workParams: WorkerParameters,
    private val dispatchersProvider: DispatchersProvider
) : CoroutineWorker(appContext, workParams) {

    /**
     * Shared by all three helpers, so one worker's notifications always replace one another.
     */
    abstract val notificationId: Int

    protected suspend fun createNotification(
        title: String = appContext.getString(R.string.app_name),
        content: String
    ) {
       return withContext(dispatchersProvider.main()) {
            Timber.d("createNotification()")
            // Makes sure the channel exists and yields the id the builder posts under.
            val notificationChannelId = createNotificationChannel(appContext)
            val builder = Notification.Builder(appContext, notificationChannelId)
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(content)
                .setShowWhen(true)
                .setOnlyAlertOnce(true)
            val notificationManager =
                appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(notificationId, builder.build())
        }
    }

    protected suspend fun cancelNotification(): NotificationManager? {
       // Uses a safe cast, so if the service is unavailable nothing is cancelled and null is
       // returned to the caller.
       return withContext(dispatchersProvider.main()) {
            Timber.d("cancelNotification()")
            val notificationManager =
                appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.cancel(notificationId)
            notificationManager
        }
    }

    protected suspend fun updateNotification(
        title: String = appContext.getString(R.string.app_name),
        content: String
    ) {
        withContext(dispatchersProvider.main()) {
            Timber.d("updateNotification()- notificationId: $notificationId")
            // Delegates to createNotification with the same id, so the visible notification is
            // replaced with the new title and text.
            createNotification(title, content)
        }
    }
}
