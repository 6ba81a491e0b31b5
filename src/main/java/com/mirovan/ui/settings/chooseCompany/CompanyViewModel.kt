/*
 * Loads the company list from the repository on the IO dispatcher and publishes the outcome as
 * one-shot events through companiesResponse. A Loading event comes first, then Success carrying
 * the list with the company matching the stored code as the selected item, or an InternetError or
 * Error. Exceptions thrown while loading go to the coroutine exception handler and become the same
 * kinds of error events.
 */
package com.mirovan.ui.settings.chooseCompany

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirovan.datasource.remote.Resource
import com.mirovan.datasource.remote.handleThrowable
import com.mirovan.domain.model.SettingsItemWithSelectedItem
import com.mirovan.domain.repository.settings.CompanyRepository
import com.mirovan.hilt.dispatcher.DispatchersProvider
import com.mirovan.ui.common.BaseViewModel
import com.mirovan.ui.model.Company
import com.mirovan.utils.LiveDataEvent
import com.mirovan.utils.asEvent
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class CompanyViewModel @Inject constructor(application: Application, private val companyRepository: CompanyRepository, private val dispatchersProvider: DispatchersProvider) : BaseViewModel(application) {

    private val _companiesResponse = MutableLiveData<LiveDataEvent<Resource<SettingsItemWithSelectedItem<Company>>>>()
    var companiesResponse: LiveData<LiveDataEvent<Resource<SettingsItemWithSelectedItem<Company>>>> = _companiesResponse


    fun companyList() = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.e("Error: ${throwable.message}")
        val err = throwable.handleThrowable()
        val message = err.message
        // Connection and timeout failures become InternetError; any other throwable becomes Error
        // with the message and code from handleThrowable.
        if (throwable is ConnectException || throwable is SocketTimeoutException)
            _companiesResponse.postValue(Resource.InternetError<SettingsItemWithSelectedItem<Company>>().asEvent())
        else {
            _companiesResponse.postValue(Resource.Error<SettingsItemWithSelectedItem<Company>>(message, err.code).asEvent())
        }

    }) {
        withContext(dispatchersProvider.io()) {
            // postValue is needed here because this runs off the main thread; if the result is
            // posted before the main thread dispatches, observers may only see the final event.
            _companiesResponse.postValue(Resource.Loading<SettingsItemWithSelectedItem<Company>>().asEvent())
            // The selected item is the company whose code matches the stored company code
            val companies = companyRepository.getCompanyList()
            companies.data?.let {
                // first throws NoSuchElementException when the list is empty or no company matches
                // the stored code; the handler then posts it as Error.
                _companiesResponse.postValue(Resource.Success(SettingsItemWithSelectedItem(it, it.first { company -> company.companyCode == companyRepository.getCompanyCode() })).asEvent())
            } ?: _companiesResponse.postValue(
                // A result without data is passed on as an internet error or an error.
                (if (companies is Resource.InternetError) Resource.InternetError() else Resource.Error<SettingsItemWithSelectedItem<Company>>(companies.message, companies.code)).asEvent()
            )
        }
    }


    /**
     * This launches in viewModelScope, so the write is cancelled if the ViewModel is cleared
     * first.
     */
    fun setCompanyCode(companyCode: String) = viewModelScope.launch {
        companyRepository.setCompanyCode(companyCode)
    }
}
