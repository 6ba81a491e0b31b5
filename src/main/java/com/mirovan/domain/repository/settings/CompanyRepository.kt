/*
 * Fetches the list of companies from a remote API and keeps the chosen company code in local
 * preferences. getCompanyList checks connectivity first, then calls the API and copies each
 * returned entry into a Company model. It returns either Success or an error Resource. The code
 * getter and setter read and write the same UserPreferences field. Every method switches to the
 * injected IO dispatcher, so callers need not leave the main thread themselves.
 */
package com.mirovan.domain.repository.settings

import android.app.Application
import com.mirovan.datasource.local.preference.UserPreferences
import com.mirovan.datasource.remote.Resource
import com.mirovan.datasource.remote.toErrorResource
import com.mirovan.hilt.dispatcher.DispatchersProvider
import com.mirovan.ui.model.Company
import com.mirovan.utils.isNetworkAvailable
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class CompanyRepository @Inject constructor(
  private val context: Application,
  private val companyApi: CompanyApi,
  private val userPreferences: UserPreferences,
  private val dispatchersProvider: DispatchersProvider
) {
  suspend fun getCompanyList(): Resource<List<Company>> =
    withContext(dispatchersProvider.io()) {
      // When this check fails, the API is never called and the caller gets InternetError.
      if (!isNetworkAvailable(context)) {
        return@withContext Resource.InternetError()
      }
      val response = companyApi.getCompanyList()
      val data = response.body()
      Timber.d("getCompanies() - $data")
      // Both conditions are needed: a successful status with a null body falls through to the
      // error branch.
      return@withContext if (response.isSuccessful && data != null) {
        val results = data.data.companies
        val companies = arrayListOf<Company>()
        // Only the name, code and url are copied from each entry; an empty companies list still
        // yields Success with an empty list.
        results.forEach {
          companies.add(
            Company(
              companyName = it.companyName,
              companyCode = it.companyCode,
              url = it.url
            )
          )
        }
        Resource.Success(companies)
      } else {
        // The ApiError's message and code are passed through to the caller unchanged; a missing or
        // unreadable error body gives the generic text with the HTTP status.
        response.toErrorResource(context)
      }
    }

  suspend fun getCompanyCode(): String =
    withContext(dispatchersProvider.io()) { userPreferences.companyCode }

  suspend fun setCompanyCode(companyCode: String) =
    withContext(dispatchersProvider.io()) {
      userPreferences.companyCode = companyCode
    }
}
