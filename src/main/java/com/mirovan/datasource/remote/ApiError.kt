/*
 * Holds an error's message and code, with every field given a default.
 */
package com.mirovan.datasource.remote

data class ApiError(
    val success: Boolean = false,
    val message: String = "",
    val code: Int = 0
)
