/*
 * Retrofit endpoint for the server's latest app versions.
 */
package com.mirovan.domain.repository

import com.mirovan.datasource.remote.model.AppVersionModel
import com.mirovan.datasource.remote.model.BaseApiModel
import retrofit2.Response
import retrofit2.http.GET

interface AppVersionApi {

    /**
     * Returns a Response instead of throwing on HTTP errors, so callers check isSuccessful.
     */
    @GET("app-latest-versions")
    suspend fun getAppVersion(): Response<BaseApiModel<AppVersionModel.Platform>>
}
