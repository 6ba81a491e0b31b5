package com.mirovan.domain.repository

import android.app.Application
import android.net.Uri
import com.mirovan.datasource.local.room.ImageLocalSource
import com.mirovan.hilt.dispatcher.DispatchersProvider
import com.mirovan.ui.model.Image
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GalleryRepository @Inject constructor(
    private val context: Application,
    private val imageLocalSource: ImageLocalSource,
    private val dispatchersProvider: DispatchersProvider
) {

    /**
     * Get images from the local data source as a Paging3 source.
     */
    fun getImagesFromLocalSource() = imageLocalSource.getImages()

    /**
     * Function to delete an image through the content resolver and, if it was removed,
     * from the local data source as well. Returns the number of rows deleted.
     */
    suspend fun deleteImageFromLocalSource(image: Image) = withContext(dispatchersProvider.io()) {
        // The local row is only removed after the content resolver confirms a delete, so the two
        // stores stay in step; 0 means neither changed.
        val imageUri = Uri.parse(image.uri)
        val rowsDeleted = context.applicationContext.contentResolver.delete(
            imageUri,
            null,
            null
        )
        if (rowsDeleted > 0) {
            imageLocalSource.deleteImage(id = image.id)
        }
        rowsDeleted
    }

}
