/*
 * Supplies coroutine dispatchers through an interface so that injection decides which ones are
 * used.
 */
package com.mirovan.hilt.dispatcher

import kotlinx.coroutines.CoroutineDispatcher

interface DispatchersProvider {
    fun main(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
    fun default(): CoroutineDispatcher
}
