/*
 * Passes photo uploads straight to the injected ImageApi and returns Retrofit's Response
 * unchanged, so callers check its status and error body themselves.
 */
package com.mirovan.datasource.remote.datasource

import com.mirovan.datasource.remote.model.BaseApiModel
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

class ImageRemoteSource @Inject constructor(
    private val imageApi: ImageApi
) {

    suspend fun uploadImage(
        multipartImage: MultipartBody.Part,
        requestBody: RequestBody
    ): Response<BaseApiModel<Unit>> = imageApi.uploadImage(multipartImage,requestBody)

}
