/*
 * Declares the Room queries on the Image table, which tracks each image's upload state in a
 * synced_status column holding SyncedStatus ordinals. Rows are inserted, paged for display, listed
 * by status for syncing, updated with API results and purged by age. Status filters are defaulted
 * parameters, so callers normally leave them out. Each update also stamps updated_at with the
 * current Date.
 */
package com.mirovan.datasource.local.room.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.mirovan.datasource.local.SyncedStatus
import com.mirovan.datasource.local.entities.ImageEntity

import java.util.Date

@Dao
interface ImageDao {

    /**
     * With ABORT, inserting a row whose primary key already exists fails with an exception instead
     * of replacing the row. The returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertImage(
        item: ImageEntity,
    ): Long


    @Query(
        "SELECT * " +
                "FROM Image"
    )
    /**
     * This paging source has no ORDER BY. Room invalidates it when the Image table changes, so the
     * paged list reloads.
     */
    fun getImages(
    ): PagingSource<Int, ImageEntity>


    @Query(
        "SELECT * " +
                "FROM Image " +
                "order by created_at DESC " +
                "LIMIT :limit OFFSET :offset"
    )
    /**
     * Returns the newest rows first. The offset counts rows, so the third page of 20 uses offset
     * 40.
     */
    suspend fun getImages(
        limit: Int = 20,
        offset: Int,
    ): List<ImageEntity>


    @Query(
        "UPDATE Image SET synced_status = :syncedStatus, updated_at = :updatedAt," +
                "api_status_code = :apiStatusCode, api_response = :apiResponse " +
                "WHERE id is :id"
    )
    /**
     * Returns the number of rows changed, which is 0 when no row has that id.
     */
    suspend fun updateImage(
        syncedStatus: Int,
        apiStatusCode: Int,
        apiResponse: String,
        id: Long,
        updatedAt: Date = Date(),
    ): Int


    @Query(
        "UPDATE Image SET synced_status = :syncedStatus, updated_at = :updatedAt " +
                "WHERE id is :id"
    )
    /**
     * Changes only the status and timestamp and leaves the stored API code and response as they
     * were.
     */
    suspend fun updateSyncStatus(
        syncedStatus: Int,
        id: Long,
        updatedAt: Date = Date(),
    ): Int


    @Query(
        "SELECT * " +
                "FROM Image " +
                "WHERE id is :id " +
                "ORDER BY created_at DESC"
    )
    suspend fun getImage(id: Long): ImageEntity


    @Query(
        "SELECT * " +
                "FROM Image " +
                "WHERE synced_status in(:syncFilter) " +
                "AND synced_status not in(:progressSyncFilter)" +
                "AND is_valid not in(0)" +
                "ORDER BY created_at " +
                "DESC"
    )
    /**
     * Selects retry candidates, meaning rows in PENDING or FAILURE, skips rows whose is_valid is
     * 0, and returns them newest first.
     */
    suspend fun getPendingImages(
        syncFilter: IntArray = intArrayOf(
            SyncedStatus.PENDING.ordinal,
            SyncedStatus.FAILURE.ordinal,
        ),
        progressSyncFilter: Int = SyncedStatus.IN_PROGRESS.ordinal,
    ): List<ImageEntity>


    @Query(
        "SELECT * " +
                "FROM Image " +
                "WHERE synced_status in(:syncFilter)" +
                "ORDER BY created_at " +
                "DESC"
    )
    /**
     * Returns rows currently marked IN_PROGRESS, newest first.
     */
    suspend fun getImagesInProgress(
        syncFilter: Int = SyncedStatus.IN_PROGRESS.ordinal,
    ): List<ImageEntity>


    @Query(
        "SELECT * " +
                "FROM Image " +
                "WHERE id is :id " +
                "AND (synced_status is :successSyncFilter " +
                "OR synced_status is :progressSyncFilter) " +
                "ORDER BY created_at DESC"
    )
    /**
     * Matches the id only when its status is SUCCESS or IN_PROGRESS, so a returned row means the
     * image is uploaded or being uploaded.
     */
    suspend fun checkIfImageIsSyncedOrInProgress(
        id: Long,
        successSyncFilter: Int = SyncedStatus.SUCCESS.ordinal,
        progressSyncFilter: Int = SyncedStatus.IN_PROGRESS.ordinal,
    ): ImageEntity


    @Query(
        "DELETE FROM Image " +
                "WHERE id is :id"
    )
    suspend fun deleteImage(id: Long)


    @Query(
        "SELECT * FROM Image " +
                "WHERE synced_status not in(:syncFilter) " +
                "AND created_at <= :timeInMills " +
                "ORDER BY created_at DESC"
    )
    /**
     * Selects the rows the age-based purge keeps: those at or before the cutoff whose status is
     * anything other than SUCCESS.
     */
    suspend fun getImagesForSpecificPeriod(
        syncFilter: Int = SyncedStatus.SUCCESS.ordinal,
        timeInMills: Long,
    ): List<ImageEntity>


    @Query(
        "DELETE FROM Image " +
                "WHERE synced_status in(:syncFilter) " +
                "AND created_at <= :timeInMills "
    )
    /**
     * Deletes only SUCCESS rows created at or before the cutoff. For example, a cutoff of 1000
     * removes a synced row with created_at 1000 but keeps a FAILURE row of the same age.
     */
    suspend fun deleteImagesForSpecificPeriod(
        syncFilter: Int = SyncedStatus.SUCCESS.ordinal,
        timeInMills: Long,
    )


}
