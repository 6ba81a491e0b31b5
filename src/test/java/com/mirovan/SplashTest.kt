/*
 * Checks where SplashActivity sends the user: to LoginActivity when signed out, and to
 * CameraActivity when isLoggedIn is set. Each test calls splashNext, which builds the splash,
 * checks its version label, and advances the main looper clock by three seconds. It then waits for
 * the started activity and returns its intent.
 */
package com.mirovan

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.mirovan.datasource.local.preference.UserPreferences
import com.mirovan.ui.auth.LoginActivity
import com.mirovan.ui.camera.CameraActivity
import com.mirovan.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun signedOutUserGoesToLogin() {
        val next = splashNext()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // Builds LoginActivity from the splash's intent, so the test also fails if that screen
        // cannot start.
        Robolectric.buildActivity(LoginActivity::class.java, next).setup()
    }

    @Test
    fun signedInUserGoesToCameraAfterVersionLabel() {
        // Set before the splash is built, so its routing sees a signed-in user.
        UserPreferences(RuntimeEnvironment.getApplication()).isLoggedIn = true
        assertEquals(CameraActivity::class.java.name, splashNext().component!!.className)
    }

    private fun splashNext(): Intent {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals("Version 1.0.0", activity.findViewById<TextView>(R.id.textVersionNumber)!!.text.toString())
        // Moves the main clock three seconds so delayed posts run; awaitMain then waits for any
        // work left on other threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        TestSupport.awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }
}
