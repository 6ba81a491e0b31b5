/*
 * Base for Hilt-injected foreground services that upload images through UploadImageUseCase and
 * track their progress. Subclasses set numOfTotalTasks and call uploadImageTask for each image id.
 * Each call counts the outcome, refreshes the progress notification, and stops the service once
 * every task has finished, whether it succeeded or failed.
 */
package com.mirovan.service

import android.app.Notification
import android.app.NotificationManager
import android.os.Build
import com.mirovan.R
import com.mirovan.domain.repository.settings.ImageRepository
import com.mirovan.domain.usecase.UploadImageUseCase
import com.mirovan.utils.createNotificationChannel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseUploadImagesService : Hilt_BaseUploadImagesService() {

    /**
     * Set by subclasses. The service stops when successful plus failed tasks equal this count:
     * with 5 tasks, 3 successes and 2 failures trigger the stop.
     */
    protected var numOfTotalTasks = 0

    private var numOfSuccessfulTasks = 0

    private var numOfFailedTasks = 0

    @Inject
    lateinit var uploadImageUseCase: UploadImageUseCase

    @Inject
    lateinit var imageRepository: ImageRepository

    abstract val notificationId: Int

    private fun checkIfServiceCanBeStopped() {
        Timber.d("pendingTasks: $numOfTotalTasks, successfulTasks: $numOfSuccessfulTasks, failedTasks: $numOfFailedTasks")
        if (numOfTotalTasks == (numOfSuccessfulTasks + numOfFailedTasks)) {
            stopService()
        }
    }

    private fun getNotificationTitle(): String = getString(R.string.syncing_images_label)
    /**
     * Shows finished tasks, failures included, over the total: 3 successes and 1 failure out of 5
     * reads "4 of 5".
     */
    private fun getNotificationContent(): String =
        "${numOfSuccessfulTasks + numOfFailedTasks} of $numOfTotalTasks"

    protected fun createNotification(): Notification {
        Timber.d("createNotification()- notificationId: $notificationId, text: $numOfSuccessfulTasks of $numOfTotalTasks")
        val notificationChannelId = createNotificationChannel(applicationContext)
        val builder = Notification.Builder(applicationContext, notificationChannelId)
            .setContentTitle(getNotificationTitle())
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentText(getNotificationContent())
            .setShowWhen(true)
            .setOnlyAlertOnce(true)
        // On API 31 and later, asks the system to show the foreground notification immediately
        // rather than letting it be deferred.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
        }
        return builder.build()
    }

    protected fun updateNotification() {
        Timber.d("updateNotification()- notificationId: $notificationId")
        val notification = createNotification()
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notification)
    }

    protected suspend fun uploadImageTask(imageId: Long) {
        Timber.d("uploadImageTask()- id: $imageId")
        val result = uploadImageUseCase.invoke(UploadImageUseCase.Params(imageId))
        // A Result is either a success or a failure, so exactly one counter goes up per call
        // before the notification refresh and the stop check run.
        if (result.isSuccess) {
            Timber.d("Upload is successful. imageId: $imageId")
            numOfSuccessfulTasks++
        }
        result.onFailure {
            Timber.e("Upload failed!! imageId: $imageId error: ${it.message}")
            numOfFailedTasks++
        }
        updateNotification()
        checkIfServiceCanBeStopped()
    }

    protected fun stopService() {
        Timber.d("stopService()")
        // Removes the foreground notification before the service stops itself.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }
}
