/*
 * Retrofit endpoint that fetches the company list via a bodiless POST, keeping the raw HTTP
 * response.
 */
package com.mirovan.domain.repository.settings

import com.mirovan.datasource.remote.model.BaseApiModel
import com.mirovan.datasource.remote.model.CompanyListModel
import retrofit2.Response
import retrofit2.http.POST

interface CompanyApi {
    @POST("user/companies-list")
    suspend fun getCompanyList(): Response<BaseApiModel<CompanyListModel.CompanyList>>
}
