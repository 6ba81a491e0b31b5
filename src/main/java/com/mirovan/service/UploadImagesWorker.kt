/*
 * Uploads the images still pending in local storage as a background job and shows progress in a
 * notification. doWork checks sign-in and network first, then fetches the pending list and passes
 * each image id to uploadImageTask, one at a time. uploadImageTask records each outcome in two
 * counters kept on the worker. doWork reads those counters after the loop to build the summary
 * notification.
 */
package com.mirovan.service

import android.content.Context

import androidx.work.WorkerParameters

import com.mirovan.R
import com.mirovan.domain.repository.AuthRepository
import com.mirovan.domain.repository.settings.ImageRepository
import com.mirovan.domain.repository.settings.NetworkRepository
import com.mirovan.domain.usecase.UploadImageUseCase
import com.mirovan.hilt.dispatcher.DispatchersProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import timber.log.Timber

class UploadImagesWorker @AssistedInject constructor(
    private val authRepository: AuthRepository,
    private val imageRepository: ImageRepository,
    private val networkRepository: NetworkRepository,
    private val uploadImageUseCase: UploadImageUseCase,
    private val dispatchersProvider: DispatchersProvider,
    @Assisted private val appContext: Context,
    @Assisted workParams: WorkerParameters,
) : BaseCoroutineWorker(appContext, workParams, dispatchersProvider) {
    /**
     * Both counters start at zero and only uploadImageTask increments them, so they count the
     * outcomes of this worker instance alone.
     */
    private var numOfFailedTasks: Int = 0
    private var numOfSuccessfulTasks: Int = 0

    override val notificationId = 2

    override suspend fun doWork(): Result = withContext(dispatchersProvider.io()) {
        try {
            Timber.d("doWorkStarted")
            // Being signed out ends the job as a success with nothing uploaded.
            if (!authRepository.isUserLoggedIn()) {
                Timber.d("doWorkCompleted: UserNotSignedIn")
                return@withContext Result.success()
            }

            // Without the required network the job fails before any image is read.
            if (!networkRepository.ifRequiredNetworkAvailable()) {
                Timber.d("doWorkCompleted with Exception: RequiredNetworkNotAvailable")
                return@withContext Result.failure()
            }

            Timber.d("uploadImages()")
            val images = imageRepository.getPendingImagesFromLocalSource()
            Timber.d("imageCount: ${images.size}")

            // An empty pending list shows no notification and still returns success.
            if(images.isNotEmpty()) {
                val notificationTitle = appContext.getString(R.string.syncing_images_label)
                val notificationContentText = "0 of ${images.size}"
                createNotification(notificationTitle, notificationContentText)

                // Images are uploaded one after another; progress is shown after each one.
                images.forEachIndexed { index, image ->
                    async { uploadImageTask(image.id) }.await()

                    // The index is zero-based, so with three images the text reads 1 of 3, 2 of 3
                    // and then 3 of 3.
                    val updatedNotificationContentText = "${index + 1} of ${images.size}"
                    updateNotification(notificationTitle, updatedNotificationContentText)
                }

                val notificationCompletedTitle = appContext.getString(R.string.syncing_images_completed_label)
                val notificationResultContentText = appContext.getString(R.string.syncing_images_result_label, numOfSuccessfulTasks, numOfFailedTasks)
                updateNotification(notificationCompletedTitle, notificationResultContentText)
            }

            Timber.d("doWorkCompleted")
            return@withContext Result.success()
        } catch (e: Exception) {
            // Any exception thrown by the repositories, the use case or the notification calls
            // ends the job here, and the error notification shows its message.
            Timber.d("doWorkCompleted with Exception: ${e.message}")
            val notificationCompletedTitle = appContext.getString(R.string.syncing_images_completed_label)
            val notificationErrorContentText = appContext.getString(R.string.syncing_images_error_label, e.message)
            updateNotification(notificationCompletedTitle, notificationErrorContentText)
            return@withContext Result.failure()
        }
    }

    private suspend fun uploadImageTask(imageId: Long) {
        Timber.d("uploadImageTask()- id: $imageId")
        // A failed upload comes back inside the Result, so it is counted here and does not end the
        // loop.
        val imageUploadResult = uploadImageUseCase(UploadImageUseCase.Params(imageId))
        if (imageUploadResult.isSuccess) {
            numOfSuccessfulTasks += 1
            Timber.d("Upload is successful. imageId: $imageId")
        }

        // A Kotlin Result is either a success or a failure, so each call increments exactly one of
        // the two counters.
        imageUploadResult.exceptionOrNull()?.let { failureException ->
            numOfFailedTasks += 1
            Timber.e("Upload failed!! imageId: $imageId Error: ${failureException.message}")
        }
    }
}
