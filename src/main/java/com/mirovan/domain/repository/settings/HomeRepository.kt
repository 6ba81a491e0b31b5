/*
 * Clears stored user data through UserPreferences, switching to the IO dispatcher first so the
 * call can be made from any coroutine context.
 */
package com.mirovan.domain.repository.settings

import com.mirovan.datasource.local.preference.UserPreferences
import com.mirovan.hilt.dispatcher.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class HomeRepository @Inject constructor(
  private val dispatchersProvider: DispatchersProvider,
  private val userPreferences: UserPreferences
) {
  suspend fun clearUserData() =
    withContext(dispatchersProvider.io()) {
      userPreferences.clearData()
    }

}
