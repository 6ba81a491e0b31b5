/*
 * Exposes the repository's sign-in check to the splash screen as a suspend function, so the
 * activity never touches the repository directly.
 */
package com.mirovan.ui.splash

import android.app.Application
import com.mirovan.domain.repository.SplashRepository
import com.mirovan.ui.common.BaseViewModel
import javax.inject.Inject

/**
 * View model for the splash screen
 */
class SplashViewModel @Inject constructor(
    application: Application,
    private val splashRepository: SplashRepository
) : BaseViewModel(application) {

    suspend fun isUserLoggedIn(): Boolean = splashRepository.isUserLoggedIn()
}
