/*
 * Turns failures from network calls into Resource values and text for the user. A coroutine's
 * uncaught exception goes to exceptionHandler, which logs it and maps it to an ApiError with
 * handleThrowable. It then posts an event to the given LiveData. For HTTP errors, handleThrowable
 * reads the reply's JSON error body through extractExceptionMessage. toErrorResource turns a
 * Retrofit Response with an error status into Resource.Error, and handleApiError shows any Error's
 * message as a toast.
 */
package com.mirovan.datasource.remote

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mirovan.R
import com.mirovan.utils.LiveDataEvent
import com.mirovan.utils.asEvent
import com.mirovan.utils.showToast
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

// Posts connection failures as InternetError and everything else as Error.
inline fun <reified T> exceptionHandler(handler: MutableLiveData<LiveDataEvent<Resource<T>>>) =
    CoroutineExceptionHandler { _, exception ->
        Timber.e("Error: ${exception.message}")
        // Computed for every exception, though the connection-failure branch below discards it.
        val exceptionError = exception.handleThrowable()
        val message = exceptionError.message
        when (exception) {
            is ConnectException, is SocketTimeoutException -> {
                // InternetError carries no message or code; only its type tells observers the
                // connection failed.
                handler.postValue(Resource.InternetError<T>().asEvent())
            }
            else -> {
                // Example: an HttpException with status 404 and body {"message":"Not found"}
                // passes through extractExceptionMessage and is posted as Error("Not found", 404).
                handler.postValue(Resource.Error<T>(message, exceptionError.code).asEvent())
            }
        }
    }

/**
 * The code is the HTTP status for an HttpException and 0 for every other throwable.
 */
fun Throwable.handleThrowable(): ApiError {
    return when (this) {
        is UnknownHostException -> {
            ApiError(
                success = false,
                message = "Oops! there is a problem connecting to the server. Please try again.",
                code = 0
            )
        }
        is HttpException -> {
            // The generic text is used when there is no response or the body gives no usable JSON.
            extractExceptionMessage(this) ?: ApiError(
                success = false,
                message = "Something went wrong. Please try again.",
                code = this.code()
            )
        }
        is ConnectException -> {
            // ConnectException gets an empty message, because exceptionHandler posts InternetError
            // for it instead.
            ApiError()
        }
        is SocketTimeoutException -> {
            ApiError(
                success = false,
                message = "Please check your internet connection and try again.",
                code = 0
            )
        }
        else -> {
            if (this.message != null)
                // The elvis is needed because Throwable.message is an open property, so the null
                // check above does not smart-cast it.
                ApiError(
                    success = false,
                    message = this.message ?: "",
                    code = 0
                )
            else
                ApiError(
                    success = false,
                    message = "Oops! there is a problem connecting to the server. Please try again.",
                    code = 0
                )
        }
    }
}

/**
 * Returns null when there is no response or the body is not parseable JSON, so the caller picks
 * its fallback. A 500 with a response gets the generic text whatever its body says.
 */
private fun extractExceptionMessage(exception: HttpException): ApiError? {
    return exception.response()?.let {
        if (exception.code() == 500)
            ApiError(
                success = false,
                message = "Something went wrong. Please try again.",
                code = exception.code()
            )
        else {
            // string() consumes the body's stream, so it can be read only once.
            val error = it.errorBody()?.string()
            // A body without a brace, or one that does not parse, is treated as non-JSON and yields
            // null.
            if (error != null && error.contains("{")) {
                // Only the parsed message is kept; the body's own code field is replaced by the
                // HTTP status.
                runCatching { Gson().fromJson(error, ApiError::class.java) }.getOrNull()?.let { e ->
                    ApiError(
                        success = false,
                        message = e.message,
                        code = exception.code()
                    )
                }
            } else
                null
        }
    }
}

/**
 * The reply's error body parsed into ApiError for its message and code; a missing or unreadable
 * body gives the generic text with the HTTP status.
 */
fun <T> Response<*>.toErrorResource(context: Context): Resource.Error<T> {
    // Gson returns null for a null or empty string, and malformed JSON throws and is caught; both
    // cases reach the fallbacks below. A parsed body keeps its own code. For example, a 400 with
    // {"message":"Bad"} gives Error("Bad", 0), because ApiError's code defaults to 0.
    val apiError = runCatching { Gson().fromJson(errorBody()?.string(), ApiError::class.java) }.getOrNull()
    return Resource.Error(
        apiError?.message ?: context.getString(R.string.no_api_error_found), apiError?.code ?: code()
    )
}

fun <T> handleApiError(context: Context, res: Resource.Error<T>) {
    // Every code takes the single else branch, so each error is shown as a toast with its message.
    when (res.code) {
        else -> {
            showToast(context, res.message.toString())
        }
    }
}
