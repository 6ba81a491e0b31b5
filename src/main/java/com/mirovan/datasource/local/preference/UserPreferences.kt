/*
 * Stores session values (an auth token, a user data string, a company code and a logged-in flag)
 * in one private SharedPreferences file and exposes each as a read/write property. Every setter
 * writes through one shared editor and applies the change asynchronously. Reading a missing key
 * yields an empty string or false, and clearData wipes the whole file.
 */
package com.mirovan.datasource.local.preference

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class UserPreferences @Inject constructor(context: Application) {


    private val userPreferences: SharedPreferences = context.getSharedPreferences(
        USER_PREF,
        Context.MODE_PRIVATE
    )

    /**
     * All setters reuse this one editor; each put is followed by apply, so no edit stays pending
     * between calls.
     */
    private val userEditor = userPreferences.edit()

    /**
     * When the key has never been written, the getter returns the default of an empty string.
     */
    var authToken: String
        get() = userPreferences.getString(AUTH_TOKEN, "").toString()
        set(authToken) {
            userEditor.putString(AUTH_TOKEN, authToken)
            userEditor.apply()
        }

    var userData: String
        get() = userPreferences.getString(USER_DATA, "").toString()
        set(userData) {
            userEditor.putString(USER_DATA, userData)
            userEditor.apply()
        }


    var companyCode: String
        get() = userPreferences.getString(COMPANY_CODE, "").toString()
        set(companyCode) {
            userEditor.putString(COMPANY_CODE, companyCode)
            userEditor.apply()
        }

    var isLoggedIn: Boolean
        get() = userPreferences.getBoolean(IS_LOGGED_IN, false)
        set(isLoggedIn) {
            userEditor.putBoolean(IS_LOGGED_IN, isLoggedIn)
            userEditor.apply()
        }

    fun clearData() {
        // Removes every key in this file, including the logged-in flag, so later reads return the
        // defaults.
        userEditor.clear().apply()
    }


    companion object {
        private const val USER_PREF = "userPreferences"
        private const val AUTH_TOKEN = "auth_token"

        private const val IS_LOGGED_IN = "is_logged_in"
        private const val USER_DATA = "user_data"
        private const val COMPANY_CODE = "company_code"
    }

}
