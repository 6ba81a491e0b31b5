/*
 * Shows the splash layout with the app version, waits two seconds, then opens the camera screen if
 * the view model reports a signed-in user and the login screen otherwise.
 */
package com.mirovan.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mirovan.R
import com.mirovan.databinding.ActivitySplashBinding
import com.mirovan.ui.auth.LoginActivity
import com.mirovan.ui.camera.CameraActivity
import com.mirovan.utils.getAppVersion
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the splash screen.
 */
@AndroidEntryPoint
class SplashActivity :
    Hilt_SplashActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setVersionNumberLabel()

        // Launches LoginActivity if the user is not signed in, CameraActivity otherwise.
        lifecycleScope.launch {
            // Keep the splash screen visible for two seconds.
            delay(2000)
            // The sign-in check is a suspend call made after the delay inside lifecycleScope; if
            // the activity is destroyed before then, the coroutine is cancelled and neither screen
            // opens.
            if (viewModel.isUserLoggedIn()) {
                startActivity(
                    Intent(this@SplashActivity, CameraActivity::class.java)
                )
            } else {
                startActivity(
                    Intent(this@SplashActivity, LoginActivity::class.java)
                )
            }
            // Finishing removes the splash from the back stack, so pressing Back on the next
            // screen does not return here.
            finish()
        }
    }

    private fun setVersionNumberLabel() {
        binding.textVersionNumber.text = String.format(
            getString(R.string.version_number_label),
            getAppVersion(this)
        )
    }
}
