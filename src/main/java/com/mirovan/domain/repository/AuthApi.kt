/*
 * Retrofit calls for user login, sent as form fields, and for logout.
 */
package com.mirovan.domain.repository

import com.mirovan.datasource.remote.model.AuthApiModel
import com.mirovan.datasource.remote.model.BaseApiModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthApi {

    /**
     * Takes no parameters and decodes the payload as List<Unit>.
     */
    @POST("user/logout")
    suspend fun userLogout(): Response<BaseApiModel<List<Unit>>>

    /**
     * appType has a default, so callers need pass only email, password and version.
     */
    @FormUrlEncoded
    @POST("user/login")
    suspend fun userLogIn(
        @Field("app_type") appType: String = "android main app",
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("app_version") appVersion: String,
    ): Response<BaseApiModel<AuthApiModel.User>>
}
