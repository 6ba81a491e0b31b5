/*
 * Builds the single Retrofit instance and the API clients created from it. Each request passes
 * first through a BASIC logger and then through an interceptor that adds headers from
 * UserPreferences and resends unsuccessful responses. Since the logger is added first, it wraps
 * the whole retry loop and logs one request and one final response per call. All four API
 * providers take this one Retrofit, so they share its client, its timeouts and its base URL.
 */
package com.mirovan.hilt

import com.mirovan.datasource.local.preference.UserPreferences
import com.mirovan.datasource.remote.datasource.ImageApi
import com.mirovan.domain.repository.AppVersionApi
import com.mirovan.domain.repository.AuthApi
import com.mirovan.domain.repository.settings.CompanyApi

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

@Module
object NetworkModule {

    /**
     * Counts extra attempts after the first one, so a failing request is sent at most 4 times.
     */
    private const val MAX_RETRY_COUNT = 3

    @Provides
    @Singleton
    fun createRetrofitInstance(userPreferences: UserPreferences): Retrofit {
        // BASIC level logs only the request line and the response status, so no header or body
        // (token, company code, user data) reaches the log.
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }

        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor { chain ->
                val requestBuilder = chain.request().newBuilder()

                //authorization
                if (userPreferences.authToken.isNotEmpty()) {
                    requestBuilder.header("authorization", userPreferences.authToken)
                }
                //company_code
                if (userPreferences.isLoggedIn) {
                    // UserPreferences is read on every request, so a login or logout takes effect
                    // without rebuilding the client.
                    requestBuilder.header("company_code", userPreferences.companyCode)
                }
                // Built once and reused, so every retry resends the same headers.
                val newRequest = requestBuilder.build()
                var response = chain.proceed(newRequest)
                var tryCount = 0
                // isSuccessful is false for any status outside 200–299, so 4xx replies are retried
                // too. An exception thrown by proceed is not caught and leaves the loop. Example:
                // four 500 replies give tryCount values 0, 1, 2 and 3, after which the loop stops.
                while (!(response.isSuccessful) && tryCount < MAX_RETRY_COUNT) {
                    Timber.d("Request is not successful - $tryCount")
                    // Closes the failed response before sending again, which releases its body and
                    // connection.
                    response.close()
                    response = chain.proceed(newRequest)
                    ++tryCount
                }
                Timber.d("interceptor- responseCode: ${response.code}")
                // Returns the last response whether it succeeded or not, so callers see the final
                // status.
                response
            }.build()

        // The base URL comes from the system property photo.api.url when it is set and falls back
        // to the default otherwise. Gson converts the bodies.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("photo.api.url", "https://photo-api.example/api/"))
            .client(okHttpClient).build()
    }

    @Provides
    @Singleton
    fun providesApiClient(retrofit: Retrofit): AuthApi {
        // Each provider builds a Retrofit proxy for its interface. Under @Singleton that proxy is
        // created only once.
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    @Singleton
    fun providesImageClient(retrofit: Retrofit): ImageApi {
        return retrofit.create(ImageApi::class.java)
    }

    @Provides
    @Singleton
    fun providesCompanyClient(retrofit: Retrofit): CompanyApi {
        return retrofit.create(CompanyApi::class.java)
    }

    @Provides
    @Singleton
    fun providesAppVersionClient(retrofit: Retrofit): AppVersionApi {
        return retrofit.create(AppVersionApi::class.java)
    }
}
