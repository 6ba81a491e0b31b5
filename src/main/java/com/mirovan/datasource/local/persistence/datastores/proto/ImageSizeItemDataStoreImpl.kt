/*
 * Keeps image sizes in the proto file imageSizeItems.pb through the dataStore it gets from
 * ProtoDataStore, converting between proto and domain types on every read and write. Both flows
 * map each emission of dataStore.data. Both setters go through updateData, which writes back a
 * rebuilt copy of the whole message.
 */
package com.mirovan.datasource.local.persistence.datastores.proto

import android.app.Application
import com.mirovan.ProtoImageSizeItems
import com.mirovan.datasource.local.persistence.datastores.config.ProtoDataStore
import com.mirovan.domain.model.ImageSize
import com.mirovan.utils.toImageSize
import com.mirovan.utils.toProtoImageSize
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ImageSizeItemDataStoreImpl @Inject constructor(
    application: Application
) : ProtoDataStore<ProtoImageSizeItems>(
    application.applicationContext,
    "imageSizeItems.pb",
    SerializerImageSizeItem
), ImageSizeItemDataStore {
    /**
     * The whole list is converted again on each emission, so collectors also get a new list when
     * only the selection changes.
     */
    override val bufferItems: Flow<List<ImageSize>>
        get() = dataStore.data.map { it -> it.imageSizeItemsList.map { it.toImageSize() } }

    override val selectedItem: Flow<ImageSize>
        get() = dataStore.data.map { it -> it.selectedItem.toImageSize() }

    /**
     * The old items are cleared before adding, so the list is replaced, not appended, and the
     * selection is reset to defaultItem in the same update.
     */
    override suspend fun setBufferList(bufferItems: List<ImageSize>, defaultItem: ImageSize) {
        dataStore.updateData { items ->
            items.toBuilder()
                .clearImageSizeItems()
                .addAllImageSizeItems(bufferItems.map { it.toProtoImageSize() })
                .setSelectedItem(defaultItem.toProtoImageSize())
                .build()
        }
    }

    /**
     * Only the selection changes and the stored list stays as it was; the item is not checked
     * against that list.
     */
    override suspend fun setSelectedItem(item: ImageSize) {
        dataStore.updateData { items ->
            items.toBuilder()
                .clearSelectedItem()
                .setSelectedItem(item.toProtoImageSize())
                .build()
        }
    }
}
