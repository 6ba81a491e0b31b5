/*
 * Wraps a typed API payload with a success flag and message.
 */
package com.mirovan.datasource.remote.model

data class BaseApiModel<T>(
    val success: Boolean,
    val data: T,
    val message: String
)
