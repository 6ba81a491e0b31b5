/*
 * Wraps a request's state as success with data, loading, error with message and code, or lost
 * connection.
 */
package com.mirovan.datasource.remote

sealed class Resource<T>(val data: T? = null, val message: String? = null, val code: Int = 0) {

    class Success<T>(data: T) : Resource<T>(data, null, 0)
    class Loading<T>(data: T? = null) : Resource<T>(data, null, 0)
    class Error<T>(message: String?, code: Int = 0, data: T? = null) : Resource<T>(data, message, code)
    class InternetError<T> : Resource<T>(null, null, 0)
}
