package com.mirovan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mirovan.stubs.MediaStoreStandIn
import com.mirovan.ui.splash.SplashActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android would, with the photo API and media provider stand-ins: SplashActivity from the manifest's
 * launcher, then each activity it opens. Writes a PNG and the visible texts of every screen to
 * build/app/target/start/. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @JvmStatic @BeforeClass fun server() { TestSupport.server }
    }

    @Test
    fun start() {
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val out = File(System.getProperty("app.root"), "build/app/target/start").apply { mkdirs() }
        var intent: Intent? = Intent(Intent.ACTION_MAIN).setClassName("com.mirovan", SplashActivity::class.java.name)
        var step = 1
        while (intent != null && step <= 5) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            write(activity, File(out, "$step-${activityClass.simpleName}"))
            // lets the splash delay pass on the main clock and the work it waits for on its threads, for up to
            // five seconds of real time, until the screen opens another
            val end = System.currentTimeMillis() + 5000
            while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            intent = shadowOf(activity).nextStartedActivity
            step++
        }
        println("Screens written to $out")
    }

    private fun write(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("$file.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("$file.txt").writeText(texts(root).joinToString("\n", postfix = "\n"))
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
