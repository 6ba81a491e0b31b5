/*
 * Defines one row of the Image table: an image's name, path and uri, its created and updated
 * times, and columns tracking sync state and the API reply.
 */
package com.mirovan.datasource.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.mirovan.datasource.local.SyncedStatus

import java.util.Date

@Entity(tableName = "Image")
data class ImageEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    val path: String,
    val uri: String,
    @ColumnInfo(name = "synced_status")
    val syncedStatus: Int = SyncedStatus.PENDING.ordinal,
    @ColumnInfo(name = "created_at")
    val createdAt: Date,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Date,
    @ColumnInfo(name = "api_status_code")
    val apiStatusCode: Int? = null,
    @ColumnInfo(name = "api_response")
    val apiResponse: String? = null,
    @ColumnInfo(name = "is_valid")
    val isValid: Boolean = true,
    @ColumnInfo(name = "is_synced")
    val isSynced: Int = SyncedStatus.PENDING.ordinal,
)
