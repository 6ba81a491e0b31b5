/*
 * Robolectric tests of photo capture, upload and sync. signedInCamera logs in against the test
 * server and opens CameraActivity. takePhoto gives the camera a bitmap and returns the newly
 * queued upload job, whose extras carry the image row id and file name. The tests run the job
 * service, the older foreground upload service, the offline sync service and the upload worker
 * directly. They check each row's synced status, the files in the uploads directory, notification
 * texts, EXIF, the network-type setting and the DAO's status queries.
 */
package com.mirovan

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.exifinterface.media.ExifInterface
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.mirovan.datasource.local.DatabaseModule
import com.mirovan.datasource.local.SyncedStatus
import com.mirovan.datasource.local.SyncedStatus.FAILURE
import com.mirovan.datasource.local.SyncedStatus.IN_PROGRESS
import com.mirovan.datasource.local.SyncedStatus.PENDING
import com.mirovan.datasource.local.SyncedStatus.SUCCESS
import com.mirovan.datasource.local.entities.ImageEntity
import com.mirovan.datasource.local.persistence.datastores.prefs.SettingsPreferences
import com.mirovan.datasource.local.preference.UserPreferences
import com.mirovan.service.UploadImagesOfflineService
import com.mirovan.service.UploadImagesServiceForAndroid13AndLower
import com.mirovan.service.UploadImagesServiceForAndroid14AndUp
import com.mirovan.service.UploadImagesWorker
import com.mirovan.ui.auth.LoginActivity
import com.mirovan.ui.camera.CameraActivity
import com.mirovan.ui.gallery.GalleryActivity
import com.mirovan.ui.settings.SettingsActivity
import java.io.File
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowJobService
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PhotoTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { TestSupport.server }
    }

    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the database is opened on the first DAO use in each test.
     */
    private val dao by lazy { DatabaseModule().providesAppDatabase(app).imageDao() }
    /**
     * Directory beside TestSupport.dataFile whose contents are compared with the local photos;
     * signedInCamera empties it.
     */
    private val uploads = File(TestSupport.dataFile.parentFile, "uploads")

    @Before
    fun freshWorkManager() = TestSupport.freshWorkManager()

    /**
     * Blocks on the suspend DAO call so non-coroutine test code can read a row by id.
     */
    private fun row(id: Long) = runBlocking { dao.getImage(id) }

    private fun signedInCamera(): CameraActivity {
        TestSupport.online()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edtEmailAddress)!!.setText("worker@example.com")
        login.findViewById<EditText>(R.id.edtPassword)!!.setText("secret123")
        login.findViewById<Button>(R.id.btnSignIn)!!.performClick()
        val prefs = UserPreferences(app)
        // The token is stored after the login reply arrives; waiting keeps the camera from opening
        // before it is saved.
        TestSupport.awaitMain { prefs.authToken.isNotEmpty() }
        // Set directly, instead of going through the company choice that sets it in the login
        // flow.
        prefs.isLoggedIn = true
        // Emptied here so per-test file counts and comparisons start from nothing.
        uploads.deleteRecursively()
        return Robolectric.buildActivity(CameraActivity::class.java).setup().get()
    }

    /**
     * Only jobs for the API 34 and up upload service are counted; other scheduled jobs are
     * ignored.
     */
    private fun uploadJobs() = app.getSystemService(JobScheduler::class.java)!!.allPendingJobs
        .filter { it.service.className == UploadImagesServiceForAndroid14AndUp::class.java.name }

    /** Hands a captured picture to the camera screen and returns the upload job it queues. */
    private fun takePhoto(camera: CameraActivity): JobInfo {
        // Lets the clock move on between back-to-back captures in one test.
        SystemClock.sleep(1)
        // Job ids from before the capture, so the new job can be picked out afterwards.
        val before = uploadJobs().map { it.id }
        camera.onPicture(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888))
        // Capture handling is asynchronous; the count grows once the new job is scheduled.
        TestSupport.awaitMain { uploadJobs().size > before.size }
        return uploadJobs().first { it.id !in before }
    }

    private fun text(n: Notification?) = n?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /**
     * Builds WorkerParameters from the live WorkManagerImpl with empty input, no tags, and run
     * attempt and generation both 0, so the worker runs once, now, without being enqueued.
     */
    private fun runUploadWorker(): ListenableWorker.Result {
        val wm = WorkManagerImpl.getInstance(app)
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor)
        )
        // Created through the configured worker factory, falling back to creation by class name if
        // that factory returns none.
        val future = wm.configuration.workerFactory
            .createWorkerWithDefaultFallback(app, UploadImagesWorker::class.java.name, params)!!.startWork()
        // Waits on the main looper so work posted there can run before get reads the result.
        TestSupport.awaitMain { future.isDone }
        return future.get()
    }

    @Test
    fun photoIsSavedWithExifRecordedAndItsUploadQueued() {
        val camera = signedInCamera()
        // WEBP is picked so the file extension proves the setting was read at capture time.
        SettingsPreferences(app).setFileType("WEBP")
        val job = takePhoto(camera)
        val image = row(job.extras.getLong("imageId"))
        // A fresh capture is stored as PENDING until an upload runs.
        assertEquals(PENDING.ordinal, image.syncedStatus)
        val file = File(image.path)
        assertEquals(job.extras.getString("file_name"), file.name)
        assertTrue(file.name.endsWith(".webp") && file.isFile)
        assertTrue(file.parent!!.endsWith("Pictures/smartpm-pics"))
        assertEquals("Sam Carter", ExifInterface(file).getAttribute(ExifInterface.TAG_ARTIST))
        // User-initiated jobs are the job type that API 34 offers for data transfers the user
        // started.
        assertTrue(job.isUserInitiated)
    }

    @Test
    fun uploadJobStoresPhotoAndServerErrorLeavesFailure() {
        val camera = signedInCamera()
        val job = takePhoto(camera)
        val service = Robolectric.buildService(UploadImagesServiceForAndroid14AndUp::class.java).create().get()
        // Built from the queued job's id and extras, so the service reads the same image id it was
        // scheduled with.
        val params = JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, true, null, null, null)
        // true means the service keeps working after onStartJob returns and will report completion
        // itself.
        assertTrue(service.onStartJob(params))
        val shadow = Shadow.extract<ShadowJobService>(service)
        TestSupport.awaitMain { shadow.isJobFinished }
        // A successful upload needs no reschedule.
        assertFalse(shadow.isRescheduleNeeded)
        val image = row(job.extras.getLong("imageId"))
        assertEquals(SUCCESS.ordinal, image.syncedStatus)
        // Byte-for-byte comparison of the local file with the copy stored under the image name in
        // uploads.
        assertTrue(File(image.path).readBytes().contentEquals(File(uploads, image.name).readBytes()))

        // An unrecognised token makes the server reject the next upload, which should produce the
        // 401 checked below.
        UserPreferences(app).authToken = "expired"
        val id = takePhoto(camera).extras.getLong("imageId")
        // The pre-API 34 service is started with the image id as an intent extra, as a
        // startService call would.
        val fgService = Robolectric.buildService(
            UploadImagesServiceForAndroid13AndLower::class.java, Intent().putExtra("imageId", id)
        ).create().startCommand(0, 1).get()
        // The service stops itself once the upload attempt has ended.
        TestSupport.awaitMain { shadowOf(fgService).isStoppedBySelf }
        assertEquals(FAILURE.ordinal, row(id).syncedStatus)
        // The HTTP status of the rejected upload is kept on the row next to the FAILURE status.
        assertEquals(401, row(id).apiStatusCode)
    }

    @Test
    fun cameraButtonsOpenGallerySettingsAndSync() {
        // No sign-in is needed, since only the started intents are checked.
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        // Clears intents recorded during setup, so each poll below returns the intent of the click
        // before it.
        shadowOf(camera).clearNextStartedActivities()
        mapOf(R.id.imgCamera to GalleryActivity::class.java, R.id.imgSettings to SettingsActivity::class.java)
            .forEach { (button, target) ->
                camera.findViewById<View>(button)!!.performClick()
                assertEquals(target.name, shadowOf(camera).nextStartedActivity.component!!.className)
            }
        // The sync button starts a service rather than an activity.
        camera.findViewById<View>(R.id.imgSync)!!.performClick()
        assertEquals(UploadImagesOfflineService::class.java.name, shadowOf(camera).nextStartedService.component!!.className)
    }

    @Test
    fun syncNowUploadsEveryPendingPhotoWithProgress() {
        val camera = signedInCamera()
        // Two jobs are queued but never run, so both rows are still pending when the sync service
        // starts.
        val ids = List(2) { takePhoto(camera).extras.getLong("imageId") }
        val service = Robolectric.buildService(UploadImagesOfflineService::class.java).create().startCommand(0, 1).get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Notification 4 shows progress; seeing 1 of 2 proves progress is reported per image
        // before the run ends.
        TestSupport.awaitMain { text(notifications.getNotification(4)) == "1 of 2" }
        TestSupport.awaitMain { shadowOf(service).isStoppedBySelf }
        assertEquals(listOf(SUCCESS.ordinal, SUCCESS.ordinal), ids.map { row(it).syncedStatus })
        // Both photos arrived, counted in the directory emptied by signedInCamera.
        assertEquals(2, uploads.list()!!.size)
    }

    @Test
    fun backgroundSyncUploadsPendingPhotosAndConnectivityChangeQueuesIt() {
        val camera = signedInCamera()
        val id = takePhoto(camera).extras.getLong("imageId")
        // The worker picks up the pending row left by takePhoto.
        assertEquals(ListenableWorker.Result.success(), runUploadWorker())
        assertEquals(SUCCESS.ordinal, row(id).syncedStatus)
        // Notification 2 holds the result label, formatted with 1 and 0 after this one upload.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2)
        assertEquals(app.getString(R.string.syncing_images_result_label, 1, 0), text(notification))

        // The one-time sync is queued below API 34 only.
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is faked as 33 only for the broadcast and restored in finally, so later code
        // sees the real level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 33)
        try {
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            // Runs the main-looper work the broadcast queued, including the receiver.
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        // single() also fails if the unique work has more than one entry.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("oneTimeUploadImages").get()
        assertTrue(work.single().tags.contains(UploadImagesWorker::class.java.name))
    }

    @Test
    fun networkSettingDecidesWhetherSyncRuns() {
        UserPreferences(app).isLoggedIn = true
        val settings = SettingsPreferences(app)
        // Each row gives the network setting, the active transport, and whether the worker should
        // succeed.
        for ((network, transport, runs) in listOf(
            Triple("Wi-Fi and Cellular", TRANSPORT_WIFI, true),
            Triple("Wi-Fi and Cellular", TRANSPORT_CELLULAR, true),
            Triple("Cellular", TRANSPORT_CELLULAR, true),
            Triple("Cellular", TRANSPORT_WIFI, false),
            Triple("Wi-fi", TRANSPORT_WIFI, true),
            Triple("Wi-fi", TRANSPORT_CELLULAR, false),
        )) {
            settings.setNetwork(network)
            TestSupport.online(transport)
            // A transport the setting excludes makes the worker return failure instead of
            // uploading.
            val expected = if (runs) ListenableWorker.Result.success() else ListenableWorker.Result.failure()
            // The message names the setting and transport, so a failing row can be identified.
            assertEquals("$network/$transport", expected, runUploadWorker())
        }
    }

    @Test
    fun syncStatusQueriesSelectPendingFailedAndInProgress() = runBlocking {
        // Name and both times come from at, so creation order follows at.
        suspend fun insert(status: SyncedStatus, at: Long, valid: Boolean = true) = dao.insertImage(
            ImageEntity(name = "$at", path = "", uri = "", syncedStatus = status.ordinal,
                createdAt = Date(at), updatedAt = Date(at), isValid = valid)
        )
        val pending = insert(PENDING, 1)
        val failed = insert(FAILURE, 2)
        val inProgress = insert(IN_PROGRESS, 3)
        val synced = insert(SUCCESS, 4)
        // This invalid pending row must appear in no query result.
        insert(PENDING, 5, valid = false)
        // Expects the failed row before the pending one although pending was created first, so
        // this query puts failures ahead of pending rows.
        assertEquals(listOf(failed, pending), dao.getPendingImages().map { it.id })
        assertEquals(listOf(inProgress), dao.getImagesInProgress().map { it.id })
        // Both a synced id and an in-progress id must be found by this check.
        assertEquals(synced, dao.checkIfImageIsSyncedOrInProgress(synced).id)
        assertEquals(inProgress, dao.checkIfImageIsSyncedOrInProgress(inProgress).id)
    }
}
