/*
 * Robolectric tests of the login screen. The first signs in with good credentials and records
 * OkHttp's java.util.logging output. It checks that the app moves to the company chooser, that the
 * login call is logged while the returned token appears in no log, and that picking the second
 * company and submitting starts CameraActivity and stores its code. The second drives the form
 * checks and the password visibility toggle. The third checks that a rejected password shows the
 * server's text and leaves the sign-in button enabled.
 */
package com.mirovan

import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.datasource.local.preference.UserPreferences
import com.mirovan.ui.auth.LoginActivity
import com.mirovan.ui.camera.CameraActivity
import com.mirovan.utils.getLogFile
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class AuthTest {
    companion object {
        /**
         * Reads TestSupport.server once before any test, which forces whatever setup its getter or
         * initialiser performs.
         */
        @JvmStatic @BeforeClass fun server() { TestSupport.server }
    }

    /**
     * JUnit makes a new AuthTest per test, so each test gets its own LoginActivity, taken through
     * create, start and resume by setup() on first use.
     */
    private val activity by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }

    private fun signIn(email: String, password: String) {
        activity.findViewById<EditText>(R.id.edtEmailAddress)!!.setText(email)
        activity.findViewById<EditText>(R.id.edtPassword)!!.setText(password)
        // The click runs the screen's validation and, when that passes, sends the login request.
        activity.findViewById<Button>(R.id.btnSignIn)!!.performClick()
    }

    @Test
    fun signInChooseCompanyOpensCamera() {
        TestSupport.online()
        // what the HTTP log writes, on the JVM through java.util.logging
        val httpLog = mutableListOf<String>()
        // Records are only kept in the list, so flush and close have nothing to do.
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { httpLog += record.message }
            override fun flush() {}
            override fun close() {}
        }
        // Attached under the OkHttpClient class name, the logger OkHttp writes to on the JVM. It
        // is removed right after the wait so later tests do not keep filling the list.
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(handler)
        signIn("worker@example.com", "secret123")
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.navLoginFragment) as NavHostFragment).navController
        // Waits for either navigation or an error toast, so a failed login shows up in the
        // assertions below instead of as a timeout.
        TestSupport.awaitMain { nav.currentDestination?.id == R.id.chooseCompanyFragment || ShadowToast.getLatestToast() != null }
        Logger.getLogger(OkHttpClient::class.java.name).removeHandler(handler)
        // A null toast text means no error was reported during sign-in.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.chooseCompanyFragment, nav.currentDestination?.id)
        // the token from the login reply reaches neither the device log nor the shared log file
        val token = UserPreferences(RuntimeEnvironment.getApplication()).authToken
        // Three sources are searched together: OkHttp's records, Robolectric's captured Logcat,
        // and the app's log file.
        val logs = httpLog + ShadowLog.getLogs().map { it.msg } + getLogFile(activity).readText()
        // Finding user/login proves logging actually ran, so the next check cannot pass on empty
        // logs. The token must be non-empty because an empty string is contained in every line.
        assertTrue(token.isNotEmpty() && logs.any { "user/login" in it })
        assertTrue(logs.none { token in it })

        val list = activity.findViewById<RecyclerView>(R.id.rvCompanies)!!
        // The server's company list is expected to give two rows; position 1 is the second
        // company.
        TestSupport.awaitMain { list.childCount == 2 }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("NORTH", row.findViewById<TextView>(R.id.txtCompCode)!!.text.toString())
        row.performClick()
        activity.findViewById<Button>(R.id.btnSubmit)!!.performClick()
        // nextStartedActivity returns the intent recorded by the submit click.
        assertEquals(CameraActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val prefs = UserPreferences(RuntimeEnvironment.getApplication())
        // The company code is written asynchronously after submit, so the test waits for it before
        // comparing.
        TestSupport.awaitMain { prefs.companyCode.isNotEmpty() }
        assertEquals("NORTH", prefs.companyCode)
        assertTrue(prefs.isLoggedIn)
    }

    @Test
    fun formChecksAndPasswordToggle() {
        // Each case changes one field of a valid login: a blank email, a blank password, then an
        // address with no top-level domain.
        for ((email, password, message) in listOf(
            Triple(" ", "secret123", R.string.pls_enter_email),
            Triple("worker@example.com", " ", R.string.pls_enter_password),
            Triple("worker@example", "secret123", R.string.pls_enter_valid_email)
        )) {
            signIn(email, password)
            // Checked right after each click, so each case must raise its own toast with the
            // matching string.
            assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast())
        }
        val field = activity.findViewById<EditText>(R.id.edtPassword)!!
        val eye = activity.findViewById<ImageView>(R.id.imgPasswordEye)!!
        eye.performClick()
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, field.inputType)
        // createdFromResId tells which drawable resource the eye icon now shows.
        assertEquals(R.drawable.ic_pwd_show, shadowOf(eye.drawable).createdFromResId)
        eye.performClick()
        // The second click restores the masked text password input type.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, field.inputType)
        assertEquals(R.drawable.ic_pwd_hide, shadowOf(eye.drawable).createdFromResId)
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        TestSupport.online()
        signIn("worker@example.com", "wrong")
        TestSupport.awaitMain { ShadowToast.getLatestToast() != null }
        // The expected text is the server's reply, not one of the app's string resources.
        assertEquals("Invalid email or password.", ShadowToast.getTextOfLatestToast())
        // The button is enabled again after the failed request, so the user can retry.
        assertTrue(activity.findViewById<Button>(R.id.btnSignIn)!!.isEnabled)
    }
}
