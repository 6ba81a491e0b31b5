/*
 * Loads the auto-delete settings once, when the view model is created, and publishes them as an
 * event through LiveData. A choice made in the list goes back to the repository.
 */
package com.mirovan.ui.settings.autoDelete

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirovan.domain.model.SettingsItemWithSelectedItem
import com.mirovan.domain.repository.settings.AutoDeleteRepository
import com.mirovan.ui.common.BaseViewModel
import com.mirovan.utils.LiveDataEvent
import com.mirovan.utils.asEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AutoDeleteViewModel @Inject constructor(
    application: Application,
    private val autoDeleteRepository: AutoDeleteRepository
) : BaseViewModel(application) {

    private val _autoDeleteSettings = MutableLiveData<LiveDataEvent<SettingsItemWithSelectedItem<String>>>()
    val autoDeleteSettings: LiveData<LiveDataEvent<SettingsItemWithSelectedItem<String>>> = _autoDeleteSettings

    init {
        viewModelScope.launch {
            // Assigning value directly works because viewModelScope runs on the main thread.
            _autoDeleteSettings.value = autoDeleteRepository.getAutoDeleteSettings().asEvent()
        }
    }

    /**
     * Only saves; the LiveData is not refreshed, and the returned Job lets callers wait for or
     * cancel the write.
     */
    fun setAutoDeleteSettings(item: String): Job = viewModelScope.launch {
        autoDeleteRepository.saveAutoDeleteSettings(item)
    }
}
