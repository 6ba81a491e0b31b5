/*
 * Gives subclass view models the Application, read through appContext.
 */
package com.mirovan.ui.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject

open class BaseViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {
    
    protected val appContext: Application
        get() = getApplication()
}
