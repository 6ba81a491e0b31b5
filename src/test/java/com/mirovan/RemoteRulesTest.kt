/*
 * Checks three remote-layer rules: how handleThrowable turns exceptions into ApiError values, how
 * the repositories turn an empty success body or an unreadable error body into Resource.Error, and
 * that an event hands out its content once. The http helper wraps a status and a raw body in a
 * retrofit HttpException, so each case goes through the same body parsing as a real reply. The
 * repository test replaces the API interfaces with anonymous objects whose methods all return one
 * prepared reply.
 */
package com.mirovan

import com.mirovan.datasource.local.preference.UserPreferences
import com.mirovan.datasource.remote.ApiError
import com.mirovan.datasource.remote.Resource
import com.mirovan.datasource.remote.handleThrowable
import com.mirovan.datasource.remote.model.AppVersionModel
import com.mirovan.datasource.remote.model.AuthApiModel
import com.mirovan.datasource.remote.model.BaseApiModel
import com.mirovan.datasource.remote.model.CompanyListModel
import com.mirovan.domain.repository.AppVersionApi
import com.mirovan.domain.repository.AppVersionRepository
import com.mirovan.domain.repository.AuthApi
import com.mirovan.domain.repository.AuthRepository
import com.mirovan.domain.repository.settings.CompanyApi
import com.mirovan.domain.repository.settings.CompanyRepository
import com.mirovan.hilt.dispatcher.DispatchersProviderImpl
import com.mirovan.utils.asEvent
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class RemoteRulesTest {
    /**
     * Builds an error Response from the raw text, so the body may be JSON, plain text or HTML.
     */
    private fun http(code: Int, body: String) = HttpException(Response.error<Any>(code, body.toResponseBody()))

    @Test
    fun throwablesMapToApiErrors() {
        val oops = "Oops! there is a problem connecting to the server. Please try again."
        val wrong = "Something went wrong. Please try again."
        // Pairs each exception with its expected ApiError. A 401 keeps the body's message "Token
        // expired." with code 401, and success is false even though the body says true. A 500
        // whose body has a message, plain text and HTML bodies all get the generic message with
        // their status. Exceptions that are not HTTP errors give code 0; ConnectException expects
        // ApiError's defaults, and IllegalStateException passes its own message through.
        mapOf(
            http(401, """{"success":true,"message":"Token expired.","code":7}""") to ApiError(false, "Token expired.", 401),
            http(500, """{"message":"Trace"}""") to ApiError(false, wrong, 500),
            http(404, "Not found") to ApiError(false, wrong, 404),
            http(502, "<html><style>p {}</style></html>") to ApiError(false, wrong, 502),
            UnknownHostException("h") to ApiError(false, oops, 0),
            SocketTimeoutException() to ApiError(false, "Please check your internet connection and try again.", 0),
            ConnectException() to ApiError(),
            IllegalStateException("Bad reply") to ApiError(false, "Bad reply", 0),
            RuntimeException() to ApiError(false, oops, 0)
        ).forEach { (e, error) -> assertEquals(e.toString(), error, e.handleThrowable()) }
    }

    @Test
    fun emptyOrUnreadableRepliesBecomeErrors() {
        // The repositories run while the active network is reported as Wi-Fi with internet.
        TestSupport.online()
        val app = RuntimeEnvironment.getApplication()
        // The two passes are 200 with a null body and 502 with an HTML body; both must give the
        // same error, carrying their own status.
        for (code in listOf(200, 502)) {
            // Generic, so one helper fills the return type of every API method below.
            fun <T> reply(): Response<T> =
                if (code == 200) Response.success(null) else Response.error(code, "<html>Bad gateway</html>".toResponseBody())
            val auth = object : AuthApi {
                override suspend fun userLogout(): Response<BaseApiModel<List<Unit>>> = reply()
                override suspend fun userLogIn(appType: String, email: String, password: String, appVersion: String): Response<BaseApiModel<AuthApiModel.User>> = reply()
            }
            // The three calls run one after another inside runBlocking, and their results are
            // collected into one list.
            val results = runBlocking {
                listOf(
                    AuthRepository(app, auth, DispatchersProviderImpl(), UserPreferences(app)).userLogin("worker@example.com", "secret123"),
                    CompanyRepository(app, object : CompanyApi {
                        override suspend fun getCompanyList(): Response<BaseApiModel<CompanyListModel.CompanyList>> = reply()
                    }, UserPreferences(app), DispatchersProviderImpl()).getCompanyList(),
                    AppVersionRepository(app, object : AppVersionApi {
                        override suspend fun getAppVersion(): Response<BaseApiModel<AppVersionModel.Platform>> = reply()
                    }, DispatchersProviderImpl()).getAppVersion()
                )
            }
            results.forEach {
                assertTrue(it is Resource.Error)
                // Both a null body on 200 and HTML on 502 produce the no_api_error_found text; the
                // code stays 200 or 502, not 0.
                assertEquals(app.getString(R.string.no_api_error_found), it.message)
                assertEquals(code, it.code)
            }
        }
    }

    @Test
    fun eventContentIsHandedOutOnce() {
        // The first getContentIfNotHandled returns the content and marks it handled, so the second
        // returns null. peekContent still returns the content. An event created as handled returns
        // null from the first call.
        val event = "login".asEvent()
        assertEquals("login", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
        assertEquals("login", event.peekContent())
        assertNull("seen".asEvent(isHandled = true).getContentIfNotHandled())
    }
}
