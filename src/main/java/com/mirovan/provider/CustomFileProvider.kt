/*
 * Subclass of FileProvider that adds no behaviour of its own.
 */
package com.mirovan.provider

import androidx.core.content.FileProvider

class CustomFileProvider : FileProvider()
