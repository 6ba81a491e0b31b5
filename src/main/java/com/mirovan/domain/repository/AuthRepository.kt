/*
 * Runs login and logout calls on the IO dispatcher and keeps the session in userPreferences. After
 * the network check, userLogin sends the credentials with the app version. On success it stores
 * the reply's data as JSON and the token, and returns Success. A failed reply becomes an error
 * resource. Within this class, isLoggedIn and the company code are set only by
 * setUserPrefsOnLoginSuccess, so isUserLoggedIn stays false until a caller invokes it after a
 * Success.
 */
package com.mirovan.domain.repository

import android.app.Application
import com.google.gson.Gson
import com.mirovan.datasource.local.preference.UserPreferences
import com.mirovan.datasource.remote.Resource
import com.mirovan.datasource.remote.toErrorResource
import com.mirovan.hilt.dispatcher.DispatchersProvider
import com.mirovan.ui.model.BaseModel
import com.mirovan.utils.getAppVersion
import com.mirovan.utils.isNetworkAvailable
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.http.Field
import timber.log.Timber

class AuthRepository @Inject constructor(
    private val context: Application,
    private val authApi: AuthApi,
    private val dispatchersProvider: DispatchersProvider,
    private val userPreferences: UserPreferences
) {

    /**
     * API call for user login.
     */
    suspend fun userLogin(
        @Field("email") email: String,
        @Field("password") password: String
    ): Resource<BaseModel> {
        return withContext(dispatchersProvider.io()) {
            // With no network the call returns InternetError and sends no request.
            if (!isNetworkAvailable(context)) {
                Resource.InternetError()
            } else {
                val response = authApi.userLogIn(
                    email = email,
                    password = password,
                    appVersion = getAppVersion(context)
                )
                val logInApiResponse = response.body()
                Timber.d("userLogin() - ${response.code()}")
                // Both checks are needed, since body() is null for a non-2xx reply and a 2xx reply
                // can still have an empty body.
                if (response.isSuccessful && logInApiResponse != null) {
                    // Save the user's data locally.
                    userPreferences.userData = Gson().toJson(logInApiResponse.data)
                    userPreferences.authToken = logInApiResponse.data.token

                    // The result holds only the status flag, and the user data is reached through
                    // userPreferences.
                    Resource.Success(BaseModel(status = true))
                } else {
                    // A missing or unreadable error body gives the generic text with the HTTP status.
                    response.toErrorResource(context)
                }
            }
        }
    }

    /**
     * API call for user logout.
     */
    suspend fun userLogout() = withContext(dispatchersProvider.io()) {

        if (!isNetworkAvailable(context)) {
            Resource.InternetError<Any>()
        } else {
            // Local data is cleared once the call returns, whatever its status code. If the call
            // throws, clearData is skipped.
            val response = authApi.userLogout()

            // Clear the user's local data.
            userPreferences.clearData()

            val userLogoutResponse = response.body()
            Timber.d("userLogout() - $userLogoutResponse")
        }
    }

    /**
     * Function to check whether user is logged in or not.
     */
    suspend fun isUserLoggedIn() = withContext(dispatchersProvider.io()) {
        userPreferences.isLoggedIn
    }

    /**
     * Set the user's preferences on API log in success.
     */
    suspend fun setUserPrefsOnLoginSuccess(cmpCode: String) = withContext(dispatchersProvider.io()) {
        // A successful userLogin does not set isLoggedIn itself.
        userPreferences.apply {
            isLoggedIn = true
            companyCode = cmpCode
        }
    }

}
