/*
 * Declares the Retrofit multipart endpoint that uploads a photo file with a date part and returns
 * the server's reply wrapped in a Response.
 */
package com.mirovan.datasource.remote.datasource

import com.mirovan.datasource.remote.model.BaseApiModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ImageApi {

    @Multipart
    @POST("contractor-photos/upload")
    suspend fun uploadImage(
        @Part file: MultipartBody.Part,
        @Part("date") date: RequestBody
    ): Response<BaseApiModel<Unit>>
}
