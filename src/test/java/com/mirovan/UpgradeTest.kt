package com.mirovan

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.mirovan.datasource.local.preference.UserPreferences
import com.mirovan.datasource.remote.Resource
import com.mirovan.domain.repository.AppVersionRepository
import com.mirovan.hilt.NetworkModule
import com.mirovan.hilt.dispatcher.DispatchersProviderImpl
import com.mirovan.ui.camera.CameraActivity
import com.mirovan.ui.camera.CameraViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { TestSupport.server }
    }

    private val original = TestSupport.dataFile.readText()

    private fun latest(version: String) =
        TestSupport.dataFile.writeText(original.replace(Regex("(?m)^version .*$"), "version $version"))

    @After fun restore() = TestSupport.dataFile.writeText(original)

    @Test
    fun cameraPromptsOnlyForNewerVersion() {
        TestSupport.online()
        UserPreferences(RuntimeEnvironment.getApplication()).isLoggedIn = true
        for ((version, prompt) in listOf("1.0.0" to false, "1.0.1" to true)) {
            latest(version)
            val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
            val vm = ViewModelProvider(activity)[CameraViewModel::class.java]
            TestSupport.awaitMain { vm.appUpgradeAvailableResponse.value != null }
            val message = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            assertEquals(if (prompt) activity.getString(R.string.app_upgrade_message) else null, message)
        }
    }

    @Test
    fun versionsCompareNumberByNumber() {
        val app = RuntimeEnvironment.getApplication()
        val repo = AppVersionRepository(app,
            NetworkModule.providesAppVersionClient(NetworkModule.createRetrofitInstance(UserPreferences(app))),
            DispatchersProviderImpl())
        assertTrue(runBlocking { repo.getAppVersion() } is Resource.InternetError)
        TestSupport.online()
        latest("1.3.0")
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        for ((current, upgrade) in listOf("1.2.9" to true, "1.2.10" to true, "1.3" to false, "1.3.0-beta" to false, "1.10" to false)) {
            info.versionName = current
            assertEquals(current, upgrade, runBlocking { repo.getAppVersion() }.data!!.isUpgradeAvailable)
        }
    }
}
