/*
 * Image record with id, name, path, URI and nullable sync status; Serializable so a Bundle can
 * carry it.
 */
package com.mirovan.ui.model

import java.io.Serializable

data class Image(
    val id: Long,
    val name: String,
    val path: String,
    val uri: String,
    val syncedStatus: Int?
) : Serializable
