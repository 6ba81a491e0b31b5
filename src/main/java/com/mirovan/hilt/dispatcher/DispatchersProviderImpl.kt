/*
 * Maps each DispatchersProvider method onto the matching kotlinx Dispatchers instance.
 */
package com.mirovan.hilt.dispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatchersProviderImpl @Inject constructor() : DispatchersProvider {
    override fun main(): CoroutineDispatcher {
        // The immediate variant runs at once, without re-dispatching, when the caller is already
        // on the main thread.
        return Dispatchers.Main.immediate
    }

    override fun io(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    override fun default(): CoroutineDispatcher {
        return Dispatchers.Default
    }
}
