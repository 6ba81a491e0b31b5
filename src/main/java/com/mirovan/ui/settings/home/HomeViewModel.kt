/*
 * Offers a suspend call that clears stored user data through the injected HomeRepository, so
 * callers must run it in a coroutine.
 */
package com.mirovan.ui.settings.home

import android.app.Application
import com.mirovan.domain.repository.settings.HomeRepository
import com.mirovan.ui.common.BaseViewModel
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    application: Application,
    private val homeRepository: HomeRepository
) : BaseViewModel(application) {

    suspend fun clearData() {
        homeRepository.clearUserData()
    }
}
