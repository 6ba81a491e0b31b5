/*
 * Declares a store that exposes saved image sizes and the selected size as flows, with suspending
 * setters that replace them.
 */
package com.mirovan.datasource.local.persistence.datastores.proto

import com.mirovan.domain.model.ImageSize
import kotlinx.coroutines.flow.Flow

interface ImageSizeItemDataStore {
    val bufferItems: Flow<List<ImageSize>>
    val selectedItem : Flow<ImageSize>
    suspend fun setBufferList(bufferItems: List<ImageSize>, defaultItem: ImageSize)
    suspend fun setSelectedItem(item : ImageSize)
}
