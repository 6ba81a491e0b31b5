package com.mirovan.domain.repository

import android.app.Application
import com.mirovan.datasource.remote.Resource
import com.mirovan.datasource.remote.toErrorResource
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
            // Versions are compared part by part as numbers, a missing part counting as 0, so
            // "1.3.0" beats "1.2.10" and "1.3" equals "1.3.0"; a part counts by its leading digits.
            val currentAppVersion = getAppVersion(context)
            val parts = { version: String -> version.split(".").map { it.takeWhile(Char::isDigit).toLongOrNull() ?: 0L } }
            val latestParts = parts(latestVersionFromServer)
            val currentParts = parts(currentAppVersion)
            val upgradeAvailable = ((0 until maxOf(latestParts.size, currentParts.size))
                .map { latestParts.getOrElse(it) { 0L }.compareTo(currentParts.getOrElse(it) { 0L }) }
                .firstOrNull { it != 0 } ?: 0) > 0

            return@withContext Resource.Success(
                AppVersion(
                    latestAppVersion = latestVersionFromServer,
                    currentAppVersion = currentAppVersion,
                    isUpgradeAvailable = upgradeAvailable
                )
            )
        }
        // Reached when the call failed or the body was null; the error body is parsed into
        // ApiError for its message and code, and a missing or unreadable one gives the generic text
        // with the HTTP status.
        return@withContext response.toErrorResource(context)
    }
}
