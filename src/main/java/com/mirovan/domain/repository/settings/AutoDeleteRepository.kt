/*
 * Removes stored images automatically according to a saved retention choice. That choice is one of
 * four option strings, read and written through settings preferences on the injected I/O
 * dispatcher. scheduleAlarm arms an exact wake-up alarm for the end of today.
 * autoDeleteImagesForSpecificPeriod deletes images older than the chosen window, first from
 * storage and then from the local database.
 */
package com.mirovan.domain.repository.settings

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import com.mirovan.datasource.local.persistence.datastores.prefs.SettingsPreferences
import com.mirovan.datasource.local.room.ImageLocalSource
import com.mirovan.domain.model.SettingsItemWithSelectedItem
import com.mirovan.domain.repository.AuthRepository
import com.mirovan.hilt.dispatcher.DispatchersProvider
import com.mirovan.receiver.WakeupReceiver
import com.mirovan.ui.model.Image
import com.mirovan.utils.asExternalModel
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AutoDeleteRepository @Inject constructor(
    val context: Application,
    private val settingsPreferences: SettingsPreferences,
    private val dispatchersProvider: DispatchersProvider,
    private val imageLocalSource: ImageLocalSource,
    private val authRepository: AuthRepository,
) : CoroutineScope {
    /**
     * Order matters: index 3 means keep everything, indexes 0 and 1 map to one and seven days, and
     * any other stored value is treated as thirty days.
     */
    private val autoDeleteOptions = listOf("1 day", "7 days", "30 days", "Retain")

    /**
     * Coroutines from scheduleAlarm start on the main thread; this context carries no Job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    suspend fun getAutoDeleteSettings(): SettingsItemWithSelectedItem<String> {
        return withContext(dispatchersProvider.io()) {
            SettingsItemWithSelectedItem(autoDeleteOptions, settingsPreferences.getAutoDelete())
        }
    }

    suspend fun saveAutoDeleteSettings(item: String) {
        withContext(dispatchersProvider.io()) {
            settingsPreferences.setAutoDelete(item)
        }
    }

    private suspend fun isRetain(): Boolean{
        return withContext(dispatchersProvider.io()) {
            settingsPreferences.getAutoDelete() == autoDeleteOptions[3]
        }
    }

    fun scheduleAlarm(): Job = launch {
        // No alarm is set when no user is logged in or Retain is chosen, because a null context
        // skips the whole block.
        val appContext = if(!authRepository.isUserLoggedIn() || isRetain()) null else context
        appContext?.let { app ->
            (app.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.let {
                // From Android 12 on, exact alarms need permission, so without it nothing is
                // scheduled.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || it.canScheduleExactAlarms()) {
                    Timber.d("scheduleAlarm()")
                    // Targets 23:59:59 today in local time, keeping the current milliseconds.
                    val calendar = Calendar.getInstance().apply {
                        timeInMillis = System.currentTimeMillis()
                        set(Calendar.HOUR_OF_DAY, 23)
                        set(Calendar.MINUTE, 59)
                        set(Calendar.SECOND, 59)
                    }
                    // RTC_WAKEUP wakes the device at that wall-clock time to deliver the
                    // receiver's pending intent.
                    it.setExact(
                        AlarmManager.RTC_WAKEUP, calendar.timeInMillis, WakeupReceiver.createPendingIntent(app)
                    )
                }
            }
        }
    }

    private suspend fun deleteImageFromStorage(image: Image) =
        withContext(dispatchersProvider.io()) {
            Timber.d("deleteImageFromStorage() contentUri: ${image.uri}")
            val contentUri = Uri.parse(image.uri)
            context.applicationContext.contentResolver.delete(contentUri, null, null)
        }

    /**
     * Returns the window in milliseconds, or null for Retain with nothing deleted; "7 days" gives
     * 604,800,000 ms, so images older than now minus that go.
     */
    suspend fun autoDeleteImagesForSpecificPeriod(): Long? =
        withContext(dispatchersProvider.io()) {
            val time = when (settingsPreferences.getAutoDelete()) {
                autoDeleteOptions[3] -> {
                    return@withContext null
                }

                autoDeleteOptions[0] -> 24 * 60 * 60 * 1000L

                autoDeleteOptions[1] -> 7 * 24 * 60 * 60 * 1000L

                else -> 30 * 24 * 60 * 60 * 1000L
            }

            val cutoff = System.currentTimeMillis() - time
            val deleteImages = imageLocalSource.getImagesForSpecificPeriod(cutoff).map {
                it.asExternalModel()
            }
            // Each image is deleted by its content URI before database rows older than the same
            // cutoff are removed.
            if (deleteImages.isNotEmpty()){
                val deletedImages = deleteImages.map {
                    deleteImageFromStorage(
                        it
                    )
                }
                if (deletedImages.isNotEmpty()){
                    imageLocalSource.deleteImagesForSpecificPeriod(cutoff)
                }
            }
            time
        }
}
