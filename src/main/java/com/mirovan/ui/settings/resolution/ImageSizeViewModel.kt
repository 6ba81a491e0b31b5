/*
 * Connects the image size setting to the settings screen. From construction on, it collects the
 * repository's stream of sizes with the current selection. Each save runs its own collection,
 * whose Boolean results are published as status events, and both collections run in
 * viewModelScope.
 */
package com.mirovan.ui.settings.resolution

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirovan.domain.model.ImageSize
import com.mirovan.domain.model.SettingsItemWithSelectedItem
import com.mirovan.domain.repository.settings.ImageRepository
import com.mirovan.ui.common.BaseViewModel
import com.mirovan.utils.LiveDataEvent
import com.mirovan.utils.asEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The ViewModel for editing the image size setting.
 */
class ImageSizeViewModel @Inject constructor(
    application: Application,
    private val imageRepository: ImageRepository
) : BaseViewModel(application) {

    val imageSizeItemsWithSelectedItem: LiveData<LiveDataEvent<SettingsItemWithSelectedItem<ImageSize>>>
        get() = _imageSizeItemsWithSelectedItem
    private val _imageSizeItemsWithSelectedItem =
        MutableLiveData<LiveDataEvent<SettingsItemWithSelectedItem<ImageSize>>>()

    val selectedImageSizeItemStatus: LiveData<LiveDataEvent<Boolean>>
        get() = _selectedImageSizeItemStatus
    private val _selectedImageSizeItemStatus =
        MutableLiveData<LiveDataEvent<Boolean>>()

    /**
     * Runs once per ViewModel instance, so the screen receives data without having to request it.
     */
    init {
        // Observe for changes to the image size setting
        viewModelScope.launch {
            imageRepository.getImageSizeItemsWithSelectedImageItem()
                .collect {
                    // Setting value directly works here because viewModelScope dispatches on the
                    // main thread, which is where LiveData requires setValue to be called.
                    _imageSizeItemsWithSelectedItem.value = it.asEvent()
                }
        }
    }

    /**
     * Persists the [ImageSize] setting.
     */
    fun setSelectedImageSizeItem(imageSize: ImageSize): Job =
        viewModelScope.launch {
            // Each call starts a new collection; the returned Job lets the caller cancel or join
            // that particular save.
            imageRepository.setSelectedImageSizeItem(imageSize)
                .collect {
                    _selectedImageSizeItemStatus.value = it.asEvent()
                }
        }
}
