package com.mirovan

import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.datasource.local.DatabaseModule
import com.mirovan.datasource.local.SyncedStatus
import com.mirovan.datasource.local.entities.ImageEntity
import com.mirovan.datasource.local.persistence.datastores.prefs.SettingsPreferences
import com.mirovan.datasource.local.preference.UserPreferences
import com.mirovan.domain.model.ImageSize
import com.mirovan.receiver.WakeupReceiver
import com.mirovan.ui.auth.AuthViewModel
import com.mirovan.ui.auth.LoginActivity
import com.mirovan.ui.camera.CameraViewModel
import com.mirovan.ui.settings.SettingsActivity
import com.mirovan.utils.getLogFile
import com.otaliastudios.cameraview.size.Size
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowToast
import timber.log.Timber
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { TestSupport.server }
    }

    /**
     * These are getters, so each read builds a fresh UserPreferences and sees the currently stored
     * values.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val user get() = UserPreferences(app)
    /**
     * JUnit creates a new test instance per test, so each test gets its own activity, built the
     * first time it is touched.
     */
    private val activity by lazy { Robolectric.buildActivity(SettingsActivity::class.java).setup().get() }
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    private val nav get() = host.navController

    /**
     * Runs the main looper's pending tasks that are due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun signIn() {
        TestSupport.online()
        val auth = ViewModelProvider(activity)[AuthViewModel::class.java]
        auth.login("worker@example.com", "secret123")
        TestSupport.awaitMain { user.authToken.isNotEmpty() }
        auth.setUserPrefsOnLoginSuccess("ACME")
        TestSupport.awaitMain { user.isLoggedIn }
    }

    /** Clicks a home row and waits for the opened screen's list rows. */
    private fun openList(row: Int, list: Int = R.id.rvImageSize): RecyclerView {
        // Pops one entry when not on home, so callers must be at most one screen deep.
        if (nav.currentDestination?.id != R.id.homeFragment) nav.popBackStack().also { idle() }
        activity.requireViewById<View>(row).performClick()
        // Waits until at least one row is bound, so row() has children to search.
        TestSupport.awaitMain { (activity.findViewById<RecyclerView>(list)?.childCount ?: 0) > 0 }
        return activity.requireViewById(list)
    }

    /**
     * Matches by prefix on the label; if no row matches, first throws NoSuchElementException.
     */
    private fun RecyclerView.row(text: String, label: Int = R.id.txtTitle) =
        children.first { it.requireViewById<TextView>(label).text.startsWith(text) }

    /**
     * Stores sizes as the camera screen does, after its first read of the selection, as when the camera opens
     * after onCreate; returns its view model once a size is selected.
     */
    private fun storeSizes(vararg sizes: Size): CameraViewModel {
        // The order matters: the selection is read first and observed forever so its LiveData
        // stays active, then the sizes are stored, and the test waits until a size with a positive
        // width is selected.
        val camera = ViewModelProvider(activity)[CameraViewModel::class.java]
        camera.getSelectedImageSizeItem()
        camera.selectedImageSizeItem.observeForever {}
        TestSupport.awaitMain { camera.selectedImageSizeItem.value != null }
        camera.setImageSizeItems(sizes.toList())
        TestSupport.awaitMain { (camera.selectedImageSizeItem.value?.peekContent()?.width ?: 0) > 0 }
        return camera
    }

    /**
     * peekContent reads the event without marking it handled; !! fails if nothing was selected.
     */
    private fun CameraViewModel.selected() = selectedImageSizeItem.value!!.peekContent()

    @Test
    fun homeRowsOpenEachSettingAndLogOutClearsLogin() {
        signIn()
        mapOf(
            R.id.constraintPhotoResolution to R.id.imageSizeFragment,
            R.id.constraintAutoDelete to R.id.autoDeleteFragment,
            R.id.constraintNetwork to R.id.networkFragment,
            R.id.constraintChooseCompany to R.id.companyFragment,
            R.id.constraintChooseFileType to R.id.fileTypeFragment,
        ).forEach { (row, destination) ->
            activity.requireViewById<View>(row).performClick()
            // The destination is checked straight after the click; popBackStack and idle return to
            // home before the next row.
            assertEquals(destination, nav.currentDestination?.id)
            nav.popBackStack()
            idle()
        }
        activity.requireViewById<View>(R.id.constraintLogout).performClick()
        // Logging out clears isLoggedIn, and the next started activity must be LoginActivity.
        TestSupport.awaitMain { !user.isLoggedIn }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun chosenImageSizeIsSavedAsSelected() {
        // 4000x3000 is 12 MP and 3264x2448 about 8 MP, both above 4; 1600x1200 is about 1.9 MP, so
        // 3264x2448 is the last one above.
        val camera = storeSizes(Size(4000, 3000), Size(3264, 2448), Size(1600, 1200))
        // the default is the last size above 4 MP in the camera's order, not the largest
        assertEquals(ImageSize(3264, 2448), camera.selected())
        openList(R.id.constraintPhotoResolution).row("1600 x 1200").performClick()
        TestSupport.awaitMain { camera.selected() == ImageSize(1600, 1200) }
    }

    @Test
    fun defaultImageSizeFallsBackToLargestWhenNoneAbove4Mp() {
        // The areas are about 0.3, 1.9 and 1.2 MP, none above 4 MP; the largest, 1600x1200, wins
        // although it is listed in the middle.
        assertEquals(ImageSize(1600, 1200), storeSizes(Size(640, 480), Size(1600, 1200), Size(1280, 960)).selected())
    }

    @Test
    fun listSettingsSaveTheChosenOptionAndShowItAgain() {
        val settings = SettingsPreferences(app)
        // Each triple holds a home row, the option label to click, and a getter for the stored
        // value, which must equal the label text.
        listOf<Triple<Int, String, () -> String>>(
            Triple(R.id.constraintAutoDelete, "1 day") { settings.autoDelete },
            Triple(R.id.constraintNetwork, "Cellular") { settings.network },
            Triple(R.id.constraintChooseFileType, "WEBP") { settings.fileType },
        ).forEach { (row, option, saved) ->
            openList(row).row(option).performClick()
            TestSupport.awaitMain { saved() == option }
            // Reopening the list must mark the saved option's radio button as selected.
            assertTrue(openList(row).row(option).requireViewById<View>(R.id.imgRadioButton).isSelected)
        }
    }

    @Test
    fun bootReArmsAlarmWhoseWorkerDeletesOldSyncedRows() {
        // Clears WorkManager's static instance, so the work started in this test runs on a fresh
        // one.
        TestSupport.freshWorkManager()
        idle() // the start's own alarm check runs signed out
        val dao = DatabaseModule().providesAppDatabase(app).imageDao()
        val now = System.currentTimeMillis()
        // insertImage's result is compared with the row ids, so old and recent hold the new rows'
        // ids. The ages are 172,800,000 ms (two days) and 3,600,000 ms (one hour).
        fun insert(age: Long, status: SyncedStatus) = runBlocking {
            dao.insertImage(ImageEntity(name = "$age", path = "", uri = "null", syncedStatus = status.ordinal,
                createdAt = Date(now - age), updatedAt = Date(now - age)))
        }
        // the deletion runs only when an old unsynced row is found (the queries as given)
        insert(2 * 86_400_000L, SyncedStatus.PENDING)
        val old = insert(2 * 86_400_000L, SyncedStatus.SUCCESS)
        val recent = insert(3_600_000L, SyncedStatus.SUCCESS)

        idle()
        // Logged in, one-day auto delete and exact alarms allowed are the state the boot broadcast
        // sees.
        user.isLoggedIn = true
        SettingsPreferences(app).autoDelete = "1 day"
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        TestSupport.awaitMain { alarms.peekNextScheduledAlarm() != null }
        val alarm = alarms.peekNextScheduledAlarm()!!
        // The alarm's PendingIntent must target WakeupReceiver.
        assertEquals(WakeupReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        alarms.fireAlarm(alarm)
        val ids = { runBlocking { dao.getImages(offset = 0) }.map { it.id } }
        // Firing the alarm deletes the two-day-old synced row, which is older than one day; the
        // row from an hour ago stays.
        TestSupport.awaitMain { old !in ids() }
        assertTrue(recent in ids())
    }

    @Test
    fun switchCompanyListsCompaniesAndStoresChosenCode() {
        signIn()
        val list = openList(R.id.constraintChooseCompany, R.id.rvCompanies)
        assertEquals(listOf("ACME", "NORTH"), list.children.map { it.requireViewById<TextView>(R.id.txtCompCode).text.toString() }.toList())
        list.row("NORTH", R.id.txtCompCode).performClick()
        TestSupport.awaitMain { user.companyCode == "NORTH" }

        // leaving and returning rebuilds the view of the same fragment, which shows the list again
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        // Detach and attach destroy and rebuild the fragment's view while keeping the same
        // fragment instance.
        host.childFragmentManager.beginTransaction().detach(screen).commitNow()
        host.childFragmentManager.beginTransaction().attach(screen).commitNow()
        TestSupport.awaitMain { activity.requireViewById<RecyclerView>(R.id.rvCompanies).childCount == 2 }
    }

    @Test
    fun companyListErrorIsShown() {
        // Without signIn, the company list reply is the error "Unauthenticated.", which must be
        // shown as a toast with the progress layout hidden.
        TestSupport.online()
        activity.requireViewById<View>(R.id.constraintChooseCompany).performClick()
        TestSupport.awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unauthenticated.", ShadowToast.getTextOfLatestToast())
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.progressLayout).visibility)
    }

    @Test
    fun autoDeleteListIsShownAgainAfterRotation() {
        // Uses its own controller instead of the lazy activity so the test can recreate it. The
        // auto-delete list reuses the rvImageSize id.
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        controller.get().requireViewById<View>(R.id.constraintAutoDelete).performClick()
        TestSupport.awaitMain { controller.get().findViewById<RecyclerView>(R.id.rvImageSize)?.childCount ?: 0 > 0 }
        controller.recreate()
        TestSupport.awaitMain { controller.get().findViewById<RecyclerView>(R.id.rvImageSize)?.childCount ?: 0 > 0 }
    }

    @Test
    fun logLineReachesLogFileSharedThroughProvider() {
        // The Timber line must be in the log file before the share button is clicked.
        Timber.d("settings log line")
        val log = getLogFile(app)
        assertTrue(log.readText().contains("settings log line"))
        activity.requireViewById<View>(R.id.constraintShareLogs).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps an ACTION_SEND of plain text.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The stream is a content URI from the app's FileProvider, and reading it through the
        // resolver must give the same text as the file.
        assertEquals("com.mirovan.fileprovider", uri.authority)
        assertEquals(log.readText(), app.contentResolver.openInputStream(uri)!!.reader().readText())
    }
}
