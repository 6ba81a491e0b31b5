/*
 * Loads the network settings once when the view model is created and publishes them as an event.
 * Saving a choice writes it through NetworkRepository and then sets up media sync.
 */
package com.mirovan.ui.settings.network

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirovan.domain.model.SettingsItemWithSelectedItem
import com.mirovan.domain.repository.settings.NetworkRepository
import com.mirovan.ui.common.BaseViewModel
import com.mirovan.utils.LiveDataEvent
import com.mirovan.utils.asEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class NetworkViewModel @Inject constructor(
    application: Application,
    private val networkRepository: NetworkRepository
) : BaseViewModel(application) {

    private val _networkSettings = MutableLiveData<LiveDataEvent<SettingsItemWithSelectedItem<String>>>()
    val networkSettings: LiveData<LiveDataEvent<SettingsItemWithSelectedItem<String>>>
        get() = _networkSettings

    init {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly is allowed here.
            _networkSettings.value = networkRepository.getNetworkSettings().asEvent()
        }
    }

    /**
     * The returned Job lets a caller wait for or cancel the save; NetworkFragment ignores it.
     */
    fun setNetworkSettings(item: String): Job = viewModelScope.launch {
        networkRepository.saveNetworkSettings(item)
        // Called only after saveNetworkSettings returns, so the sync request is set up after the
        // new choice is stored.
        networkRepository.setupMediaSyncRequest()
    }
}
