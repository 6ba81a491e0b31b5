/*
 * Runs a background WorkManager job that asks AutoDeleteRepository to delete images for their set
 * period, on the IO dispatcher, and reports the outcome to WorkManager.
 */
package com.mirovan.service

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import com.mirovan.domain.repository.settings.AutoDeleteRepository
import com.mirovan.hilt.dispatcher.DispatchersProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltWorker
class AutoDeleteImagesWorker @AssistedInject constructor(
    private val autoDeleteRepository: AutoDeleteRepository,
    private val dispatchersProvider: DispatchersProvider,
    @Assisted private val appContext: Context,
    @Assisted workParams: WorkerParameters
) : BaseCoroutineWorker(appContext, workParams, dispatchersProvider) {

    /**
     * Any exception from the repository is caught and turned into Result.failure(), so the run is
     * marked failed instead of throwing; success is returned only after the delete call returns.
     */
    override suspend fun doWork(): Result = withContext(dispatchersProvider.io()) {
        return@withContext try {
            Timber.d("doWorkStarted")
            autoDeleteRepository.autoDeleteImagesForSpecificPeriod()
            Timber.d("doWorkCompleted")
            Result.success()
        } catch (e: Exception) {
            Timber.d("doWorkCompleted with Exception: ${e.message}")
            Result.failure()
        }
    }

    /**
     * Id the base class's notification helpers post and cancel under for this worker.
     */
    override val notificationId = 1
}
