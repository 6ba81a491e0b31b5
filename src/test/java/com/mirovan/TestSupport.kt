package com.mirovan

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import org.robolectric.RuntimeEnvironment
import com.mirovan.stubs.PhotoApiServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.nio.file.Files

/** The photo API stand-in, started once per JVM before any app is created, and the app's network. */
object TestSupport {
    val dataFile: File = Files.createTempDirectory("photo-api").toFile().resolve("data.txt")
    val server: PhotoApiServer by lazy {
        File(System.getProperty("app.root"), "stubs/photo-api-data.txt").copyTo(dataFile, true)
        PhotoApiServer.start(0, dataFile, File(dataFile.parentFile, "uploads")).also {
            System.setProperty("photo.api.url", it.baseUrl())
            System.setProperty("connectivity.check.url", it.connectivityUrl())
        }
    }

    val context: Context get() = RuntimeEnvironment.getApplication()

    /** Gives the active network the given transport, with internet. */
    fun online(transport: Int = NetworkCapabilities.TRANSPORT_WIFI) {
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(transport)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Runs the main looper until [done] holds, while background work proceeds on its threads. */
    fun awaitMain(seconds: Long = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** WorkManager keeps its instance in a static field; the test's app gets its own, as a fresh start would. */
    fun freshWorkManager() {
        WorkManagerImpl.setDelegate(null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
    }
}
