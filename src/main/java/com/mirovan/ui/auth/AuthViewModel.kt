/*
 * Runs the login and company-list requests in viewModelScope coroutines and publishes each outcome
 * as a Resource wrapped by asEvent on LiveData. Both request methods install a
 * CoroutineExceptionHandler. It maps ConnectException and SocketTimeoutException to InternetError.
 * It maps any other throwable to Error, using the message and code from handleThrowable. A
 * successful login schedules the auto-delete alarm before the result is posted. postValue hands
 * each value to the main thread, so posting works from whichever thread the coroutine runs on.
 */
package com.mirovan.ui.auth

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirovan.datasource.remote.Resource
import com.mirovan.datasource.remote.handleThrowable
import com.mirovan.domain.repository.AuthRepository
import com.mirovan.domain.repository.settings.AutoDeleteRepository
import com.mirovan.domain.repository.settings.CompanyRepository
import com.mirovan.ui.common.BaseViewModel
import com.mirovan.ui.model.BaseModel
import com.mirovan.ui.model.Company
import com.mirovan.utils.LiveDataEvent
import com.mirovan.utils.asEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject

class AuthViewModel @Inject constructor(
    application: Application,
    private val authRepository: AuthRepository,
    private val companyRepository: CompanyRepository,
    private val autoDeleteRepository: AutoDeleteRepository
) : BaseViewModel(application) {

    private val _loginResponse = MutableLiveData<LiveDataEvent<Resource<BaseModel>>>()
    val loginResponse: LiveData<LiveDataEvent<Resource<BaseModel>>> = _loginResponse

    private val _companyListResponse = MutableLiveData<LiveDataEvent<Resource<List<Company>>>>()
    var companyListResponse: LiveData<LiveDataEvent<Resource<List<Company>>>> = _companyListResponse

    /**
     * The handler sees only throwables; a Resource that userLogin returns, successful or not, is
     * posted unchanged. Because scheduleAlarm runs before posting, a throw from it turns a
     * successful login into an error event.
     */
    fun login(email: String, password: String) = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.e("Error: ${throwable.message}")
        val expHandler = throwable.handleThrowable()
        val errorMsg = expHandler.message
        when (throwable) {
            is ConnectException, is SocketTimeoutException -> {
                _loginResponse.postValue(Resource.InternetError<BaseModel>().asEvent())
            }
            else -> {
                _loginResponse.postValue(Resource.Error<BaseModel>(errorMsg, expHandler.code).asEvent())
            }
        }
    }) {
        val result = authRepository.userLogin(email, password)
        // Only Success schedules the alarm; any other Resource is just forwarded.
        if (result is Resource.Success) {
            autoDeleteRepository.scheduleAlarm()
        }

        _loginResponse.postValue(result.asEvent())
    }

    fun getCompanyList() : Job {
        return viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e("Error: ${throwable.message}")
            val expHandler = throwable.handleThrowable()
            val errorMsg = expHandler.message
            when (throwable) {
                is ConnectException, is SocketTimeoutException -> {
                    _companyListResponse.postValue(Resource.InternetError<List<Company>>().asEvent())
                }
                else -> {
                    _companyListResponse.postValue(Resource.Error<List<Company>>(errorMsg, expHandler.code).asEvent())
                }
            }
        }) {
            // Loading goes out before the request. Values posted in quick succession can coalesce,
            // so an observer may see only the final result and never the Loading state.
            _companyListResponse.postValue(Resource.Loading<List<Company>>().asEvent())
            companyRepository.getCompanyList().also {
                _companyListResponse.postValue(it.asEvent())
            }
        }
    }

    /**
     * Unlike login, this posts nothing back to observers.
     */
    fun setUserPrefsOnLoginSuccess(companyCode: String) = viewModelScope.launch {
        authRepository.setUserPrefsOnLoginSuccess(companyCode)
    }

    fun logout() = viewModelScope.launch {
        authRepository.userLogout()
    }
}
