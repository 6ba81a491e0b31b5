package com.mirovan.domain.repository

import android.app.Application
import com.google.gson.Gson
import com.mirovan.datasource.remote.ApiError
import com.mirovan.datasource.remote.Resource
import com.mirovan.hilt.dispatcher.DispatchersProvider
import com.mirovan.ui.model.AppVersion
import com.mirovan.utils.getAppVersion
import com.mirovan.utils.isNetworkAvailable
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class AppVersionRepository @Inject constructor(
    private val context: Application,
    private val appVersionApi: AppVersionApi,
    private val dispatchersProvider: DispatchersProvider
) {

    /**
     * Runs on the IO dispatcher; without a network it returns InternetError and sends no request.
     */
    suspend fun getAppVersion(): Resource<AppVersion> = withContext(dispatchersProvider.io()) {
        if (!isNetworkAvailable(context))
            return@withContext Resource.InternetError()

        val response = appVersionApi.getAppVersion()
        val responseBody = response.body()

        Timber.d("getAppVersion() - $responseBody")

        if (response.isSuccessful && responseBody != null) {
            val latestVersionFromServer = responseBody.data.android.appName.version
            // Dots are stripped and the digits compared as one number, so "1.2.10" (1210) beats
            // "1.3.0" (130).
            val currentAppVersion = getAppVersion(context)
            // Versions are compared as numbers with the dots removed
            val upgradeAvailable =
                latestVersionFromServer.replace(".", "").toLong() > currentAppVersion.replace(
                    ".",
                    ""
                ).toLong()

            return@withContext Resource.Success(
                AppVersion(
                    latestAppVersion = latestVersionFromServer,
                    currentAppVersion = currentAppVersion,
                    isUpgradeAvailable = upgradeAvailable
                )
            )
        }
        // Reached when the call failed or the body was null; the error body is parsed into
        // ApiError for its message and code.
        val apiError = Gson().fromJson(response.errorBody()?.string(), ApiError::class.java)
        return@withContext Resource.Error(apiError.message, apiError.code)
    }
}
