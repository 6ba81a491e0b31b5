/*
 * Hosts the login screens: the base class inflates its view binding and its root becomes the
 * content view.
 */
package com.mirovan.ui.auth

import android.os.Bundle
import com.mirovan.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>(
    ActivityLoginBinding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
