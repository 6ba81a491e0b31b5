package com.mirovan.ui.gallery

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.mirovan.datasource.local.entities.ImageEntity
import com.mirovan.domain.repository.GalleryRepository
import com.mirovan.ui.common.BaseViewModel
import com.mirovan.ui.model.Image
import com.mirovan.utils.LiveDataEvent
import com.mirovan.utils.asEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

class GalleryViewModel @Inject constructor(
    application: Application,
    private val galleryRepository: GalleryRepository
) : BaseViewModel(
    application
) {
    /**
     * Current selected photo data
     */
    private val _selectedPhoto = MutableLiveData<LiveDataEvent<SelectedPhotoState>>()
    val selectedPhoto: LiveData<LiveDataEvent<SelectedPhotoState>> get() = _selectedPhoto

    /**
     * Status of the last call to delete photo
     */
    private val _deletePhotoStatus = MutableLiveData<LiveDataEvent<Boolean>>()
    val deletePhotoStatus: LiveData<LiveDataEvent<Boolean>> get() = _deletePhotoStatus


    /**
     * Pages of 20 images are loaded from the local source; cachedIn keeps loaded pages in
     * viewModelScope so collectors share them across configuration changes.
     */
    val paginationFlow: Flow<PagingData<ImageEntity>> = Pager(PagingConfig(pageSize = 20, initialLoadSize = 20), pagingSourceFactory = {
        galleryRepository.getImagesFromLocalSource()
    }).flow.cachedIn(viewModelScope)

    /**
     * Delete the selected photo
     */
    fun deletePhoto(image: Image, images: MutableList<Image>) {
        viewModelScope.launch {
            // delete the image from the local source
            val noOfImagesDeleted = galleryRepository.deleteImageFromLocalSource(image = image)
            // Only a positive count from the local source counts as success; the list is left
            // untouched when nothing was deleted.
            val status: LiveDataEvent<Boolean> = if (noOfImagesDeleted > 0) {
                // remove the deleted photo from the images list
                images.indexOfFirst {
                    it.id == image.id
                }.also {
                    // indexOfFirst yields -1 when no image in the list has a matching id, and
                    // removeAt(-1) then throws, so the list must still hold the image being
                    // deleted.
                    val imageDeleted = images.removeAt(it)
                    Timber.d("Item deleted- id: ${imageDeleted.id}")
                }
                // change status to True, indicating that the delete operation was success
                true.asEvent()
            } else {
                // change status to False, indicating that the delete operation was failure
                false.asEvent()
            }
            // The coroutine resumes on the main thread, so the value is set here: observers hear of
            // the delete in the same step as the list shrinks, before any layout of it. The result
            // is wrapped as an event so observers handle each outcome once.
            _deletePhotoStatus.value = status
        }
    }

    /**
     * Set the selected photo
     */
    fun selectPhoto(index: Int, image: Image, images: List<Image>) {
        val selectedPhotoState = SelectedPhotoState(
            index = index,
            selectedPhoto = image,
            photos = images
        )
        // Assigned with value, so this must be called on the main thread.
        _selectedPhoto.value = selectedPhotoState.asEvent()
    }

    /**
     * The index is kept as given and is not checked against photos.
     */
    data class SelectedPhotoState(
        val index: Int,
        val selectedPhoto: Image,
        val photos: List<Image>
    )
}
