/*
 * Loads the file type settings once when the view model is created and posts them as an event for
 * the screen to build its list. A chosen file type is written back through the repository. Both
 * calls run in viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.mirovan.ui.settings.fileType

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mirovan.domain.model.SettingsItemWithSelectedItem
import com.mirovan.domain.repository.settings.FileTypeRepository
import com.mirovan.ui.common.BaseViewModel
import com.mirovan.utils.LiveDataEvent
import com.mirovan.utils.asEvent

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FileTypeViewModel @Inject constructor(
    application: Application,
    private val fileTypeRepository: FileTypeRepository
) : BaseViewModel(application) {

    private val _fileTypeSettings = MutableLiveData<LiveDataEvent<SettingsItemWithSelectedItem<String>>>()
    /**
     * This stays unset until the load started in init finishes.
     */
    val fileTypeSettings: LiveData<LiveDataEvent<SettingsItemWithSelectedItem<String>>> = _fileTypeSettings

    init {
        viewModelScope.launch {
            _fileTypeSettings.value = fileTypeRepository.getFileTypeSettings().asEvent()
        }
    }

    /**
     * Returns the launched Job so a caller can wait for the save or cancel it.
     */
    fun setFileTypeSettings(fileType: String): Job = viewModelScope.launch {
        fileTypeRepository.setFileTypeSettings(fileType)
    }
}
