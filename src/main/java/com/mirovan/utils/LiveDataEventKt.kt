@file:JvmName("LiveDataEventKt")

package com.mirovan.utils

/**
 * Creates a new Event wrapping the given value. It holds the given [isHandled] flag, `false` by default.
 */
fun <T> T.asEvent(isHandled: Boolean = false): LiveDataEvent<T> = LiveDataEvent(this, isHandled)
