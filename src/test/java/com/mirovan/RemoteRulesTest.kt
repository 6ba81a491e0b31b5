package com.mirovan

import com.mirovan.datasource.remote.ApiError
import com.mirovan.datasource.remote.handleThrowable
import com.mirovan.utils.asEvent
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class RemoteRulesTest {
    private fun http(code: Int, body: String) = HttpException(Response.error<Any>(code, body.toResponseBody()))

    @Test
    fun throwablesMapToApiErrors() {
        val oops = "Oops! there is a problem connecting to the server. Please try again."
        val wrong = "Something went wrong. Please try again."
        mapOf(
            http(401, """{"success":true,"message":"Token expired.","code":7}""") to ApiError(false, "Token expired.", 401),
            http(500, """{"message":"Trace"}""") to ApiError(false, wrong, 500),
            http(404, "Not found") to ApiError(false, wrong, 404),
            UnknownHostException("h") to ApiError(false, oops, 0),
            SocketTimeoutException() to ApiError(false, "Please check your internet connection and try again.", 0),
            ConnectException() to ApiError(),
            IllegalStateException("Bad reply") to ApiError(false, "Bad reply", 0),
            RuntimeException() to ApiError(false, oops, 0)
        ).forEach { (e, error) -> assertEquals(e.toString(), error, e.handleThrowable()) }
    }

    @Test
    fun eventContentIsHandedOutOnce() {
        val event = "login".asEvent()
        assertEquals("login", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
        assertEquals("login", event.peekContent())
        assertNull("seen".asEvent(isHandled = true).getContentIfNotHandled())
    }
}
