/*
 * Runs each image upload as a JobScheduler job, reading the image id and file name from the job's
 * extras. onStartJob attaches a notification to the job and launches the upload in this service's
 * main-thread scope. It then returns true, so the job keeps running until jobFinished is called.
 * The Result from the upload use case decides how the job ends: success finishes it, and failure
 * finishes it with a reschedule request. onStopJob cancels any uploads still running.
 */
package com.mirovan.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.job.JobParameters
import com.mirovan.R
import com.mirovan.domain.usecase.UploadImageUseCase
import com.mirovan.utils.createDate
import com.mirovan.utils.createNotificationChannel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

@SuppressLint("SpecifyJobSchedulerIdRange")
@AndroidEntryPoint
class UploadImagesServiceForAndroid14AndUp : Hilt_UploadImagesServiceForAndroid14AndUp(), CoroutineScope {

    @Inject
    lateinit var uploadImageUseCase: UploadImageUseCase

    /**
     * This is set by createNotification from createDate and is used only for the notification and
     * logging.
     */
    private var notificationId: Int = 0

    /**
     * A SupervisorJob keeps one failing upload from cancelling the other uploads that share this
     * scope.
     */
    private val job = SupervisorJob()

    /**
     * Coroutines launched here start on the main thread, like the JobService callbacks, and are
     * cancelled when the system stops the job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onStartJob(params: JobParameters?): Boolean {
        // Returning false tells the system that no work is running, so the job ends at once.
        if (params == null || !params.extras.containsKey("imageId")) {
            return false
        }

        val id = params.extras.getLong("imageId")

        Timber.d("onStartJob()- id: $id")

        createNotification(params)

        launch {
            uploadImageTask(notificationId, params)
        }

        return true
    }

    /**
     * Only the children are cancelled, so later onStartJob calls can still launch in this scope.
     * Returning true asks the system to reschedule the stopped job.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        Timber.d("onStopJob")
        job.cancelChildren()
        return true
    }

    private fun createNotification(params: JobParameters) {
        // Create notification, then call setNotification(params, notificationId, notification, JOB_END_NOTIFICATION_POLICY_REMOVE)

        val notificationChannelId = createNotificationChannel(applicationContext)

        val notification = Notification.Builder(applicationContext, notificationChannelId)
            .setContentTitle("Image upload")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentText("Uploading ${params.extras.getString("file_name")!!} in progress...")
            .setShowWhen(true)
            .build()

        notificationId = createDate()

        // With JOB_END_NOTIFICATION_POLICY_REMOVE, the notification is removed when the job ends.
        setNotification(params, notificationId, notification, JOB_END_NOTIFICATION_POLICY_REMOVE)
    }

    private suspend fun uploadImageTask(notificationId: Int, params: JobParameters) {
        val id = params.extras.getLong("imageId")

        Timber.d("uploadImageTask()- id: $id, notificationId: $notificationId")

        val result = uploadImageUseCase.invoke(UploadImageUseCase.Params(id))

        // Only one branch runs, because a Result is either a success or a failure.
        if (result.isSuccess) {
            Timber.d("Upload is successful. imageId: $id")
            jobFinished(params, false)
        }

        val exception = result.exceptionOrNull()
        if (exception != null) {
            Timber.e("Upload failed!! imageId: $id Error: ${exception.message}")
            // Passing true asks JobScheduler to reschedule the job under its backoff policy.
            jobFinished(params, true)
        }
    }
}
