/*
 * Holds an image's width and height as a pair compared by value.
 */
package com.mirovan.domain.model

data class ImageSize(val width: Int, val height: Int)
