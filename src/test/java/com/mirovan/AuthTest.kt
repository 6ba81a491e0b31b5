package com.mirovan

import android.widget.Button
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.mirovan.ui.auth.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AuthTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { TestSupport.server }
    }

    @Test
    fun signInOpensCompanyChoice() {
        TestSupport.online()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.edtEmailAddress)!!.setText("worker@example.com")
        activity.findViewById<EditText>(R.id.edtPassword)!!.setText("secret123")
        activity.findViewById<Button>(R.id.btnSignIn)!!.performClick()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.navLoginFragment) as NavHostFragment).navController
        TestSupport.awaitMain { nav.currentDestination?.id == R.id.chooseCompanyFragment || ShadowToast.getLatestToast() != null }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.chooseCompanyFragment, nav.currentDestination?.id)
    }
}
