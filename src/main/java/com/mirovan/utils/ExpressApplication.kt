/*
 * Does process-wide setup at startup: onCreate stores the instance for static access, installs the
 * file-backed Timber tree, enqueues the periodic image upload job and asks the auto-delete
 * repository to schedule its alarm. WorkManager creates workers through the injected Hilt factory,
 * so workers can receive injected dependencies.
 */
package com.mirovan.utils

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.BackoffPolicy
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.mirovan.domain.repository.settings.AutoDeleteRepository
import com.mirovan.service.UploadImagesWorker
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
class ExpressApplication : Hilt_ExpressApplication(), Configuration.Provider {

    @Inject
    lateinit var autoDeleteRepository: AutoDeleteRepository

    /**
     * Called when WorkManager first initializes, and workerFactory must already be injected by
     * then or the lateinit access throws.
     */
    override fun getWorkManagerConfiguration() =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(android.util.Log.DEBUG)
            .build()

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate()")

        // This must be set before FileLogger is planted, because each log call reads it to find
        // the log file.
        instance = this

        Timber.plant(FileLogger())

        initImageSyncWorkManager()

        autoDeleteRepository.scheduleAlarm()
    }

    private fun initImageSyncWorkManager() {
        // Runs every 15 minutes with a 5 minute flex window
        val periodicWorkRequestBuilder = PeriodicWorkRequest.Builder(
            UploadImagesWorker::class.java,
            PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
            TimeUnit.MILLISECONDS,
            PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS,
            TimeUnit.MILLISECONDS
        )

        periodicWorkRequestBuilder.setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        )

        // A run that asks to retry waits the minimum backoff first, and that wait doubles on each
        // further attempt.
        periodicWorkRequestBuilder.setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            WorkRequest.MIN_BACKOFF_MILLIS,
            TimeUnit.MILLISECONDS
        )

        val periodicWorkRequest = periodicWorkRequestBuilder.build()

        // KEEP leaves an already enqueued job with this name untouched, so calling this on every
        // launch does not reset its schedule.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "periodicUploadImages",
            ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest
        )
    }

    companion object {
        private lateinit var instance: Application

        fun getInstance(): Application = instance
    }
}
