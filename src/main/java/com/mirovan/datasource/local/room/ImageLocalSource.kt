/*
 * Wraps ImageDao and passes most calls straight through to its Room queries. The update methods
 * default the status to the PENDING ordinal, so a caller that leaves it out puts the row back to
 * pending. The DAO stamps updated_at itself. The two period methods add debug logging around
 * selecting unsynced old images and deleting synced old ones.
 */
package com.mirovan.datasource.local.room

import androidx.paging.PagingSource

import com.mirovan.datasource.local.SyncedStatus
import com.mirovan.datasource.local.entities.ImageEntity
import com.mirovan.datasource.local.room.daos.ImageDao

import javax.inject.Inject

import timber.log.Timber

class ImageLocalSource @Inject constructor(
    private val imageDao: ImageDao
) {

    suspend fun insertImage(image: ImageEntity) = imageDao.insertImage(image)

    fun getImages(): PagingSource<Int, ImageEntity> = imageDao.getImages()

    suspend fun getImages(limit: Int, offset: Int) = imageDao.getImages(limit, offset)

    /**
     * Statuses are stored as enum ordinals, so reordering the SyncedStatus constants would change
     * what existing rows mean.
     */
    suspend fun updateImage(
        syncedStatus: Int = SyncedStatus.PENDING.ordinal,
        apiStatusCode: Int,
        apiResponse: String,
        id: Long,
    ) = imageDao.updateImage(
        syncedStatus = syncedStatus,
        apiStatusCode = apiStatusCode,
        apiResponse = apiResponse,
        id = id,
    )

    suspend fun updateSyncStatus(
        syncedStatus: Int = SyncedStatus.PENDING.ordinal,
        id: Long,
    ) = imageDao.updateSyncStatus(
        syncedStatus = syncedStatus,
        id = id,
    )

    suspend fun getImage(id: Long) = imageDao.getImage(id)

    suspend fun getPendingImages() = imageDao.getPendingImages()

    suspend fun getImagesInProgress() = imageDao.getImagesInProgress()

    /**
     * Matches the id only when that row is marked SUCCESS or IN_PROGRESS.
     */
    suspend fun checkIfImageIsSyncedOrInProgress(
        id: Long,
    ): ImageEntity = imageDao.checkIfImageIsSyncedOrInProgress(id)

    suspend fun deleteImage(id: Long) = imageDao.deleteImage(id)

    /**
     * Returns rows that are not marked SUCCESS and were created at or before timeInMills, and logs
     * how many were found.
     */
    suspend fun getImagesForSpecificPeriod(
        timeInMills: Long,
    ): List<ImageEntity> {
        val images = imageDao.getImagesForSpecificPeriod(timeInMills = timeInMills)

        Timber.d("getImagesForSpecificPeriod() time: $timeInMills, imageCount: ${images.size}")

        return images
    }


    /**
     * Deletes only SUCCESS rows created at or before the given time, so images that have not
     * synced stay in the table.
     */
    suspend fun deleteImagesForSpecificPeriod(timeInMills: Long) {
        Timber.d("deleteImagesForSpecificPeriod() time: $timeInMills")
        imageDao.deleteImagesForSpecificPeriod(timeInMills = timeInMills)
    }


}
