/*
 * Reports whether a user is logged in by reading a stored preference flag on the injected I/O
 * dispatcher.
 */
package com.mirovan.domain.repository

import com.mirovan.datasource.local.preference.UserPreferences
import com.mirovan.hilt.dispatcher.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SplashRepository @Inject constructor(
    private val dispatchersProvider: DispatchersProvider, private val userPreferences: UserPreferences
) {
    suspend fun isUserLoggedIn(): Boolean {
        return withContext(dispatchersProvider.io()) {
            userPreferences.isLoggedIn
        }
    }
}
