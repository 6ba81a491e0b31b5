@file:JvmName("LiveDataEventKt")

package com.mirovan.utils

class LiveDataEvent<out T>(private val content: T, var isHandled: Boolean = false) {
    fun getContentIfNotHandled(): T? {
        // Content is handed out once; after that, or when it is null, this returns null.
        return if (isHandled || content == null) {
            null
        } else {
            isHandled = true
            content
        }
    }

    /**
     * Ignores isHandled and does not mark the event as handled.
     */
    fun peekContent(): T = content

    override fun equals(other: Any?): Boolean {
        return other is LiveDataEvent<*> && other.peekContent() == content
    }

    // Like equals, it depends on the content alone, not on isHandled.
    override fun hashCode(): Int {
        return content?.hashCode() ?: 0
    }
}

/**
 * Creates a new Event wrapping the given value. It holds the given [isHandled] flag, `false` by default.
 */
fun <T> T.asEvent(isHandled: Boolean = false): LiveDataEvent<T> = LiveDataEvent(this, isHandled)
