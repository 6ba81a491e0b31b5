/*
 * Context helpers for toasts, hiding the soft keyboard, network and permission checks, and the
 * upload notification channel. The three network checks share activeNetworkCapabilities, so each
 * answers false when no capabilities are found. createNotificationChannel registers a
 * low-importance channel under one fixed id and returns that id for building notifications.
 */
package com.mirovan.utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.mirovan.R

/**
 * One fixed id, so every call of createNotificationChannel targets the same channel.
 */
private const val NOTIFICATION_CHANNEL_ID = "image_upload_channel"

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun hideKeyBoard(context: Context) {
    // A fragment's context may wrap the activity, so unwrap until the activity is reached.
    var base = context
    // Stops at an Activity or at a context that wraps nothing further, such as the application, in
    // which case the next line returns without action.
    while (base !is Activity && base is ContextWrapper) base = base.baseContext
    // With no focused view there is no window token to hide the keyboard from, so the function
    // returns.
    val view = (base as? Activity)?.currentFocus ?: return
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

private fun Context.activeNetworkCapabilities(): NetworkCapabilities? {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Null when there is no active network or its capabilities are unknown; the callers below
    // compare with true, so null counts as false.
    return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
}

/**
 * Tests only whether the active network claims internet access, not whether that access was
 * validated.
 */
fun isNetworkAvailable(context: Context): Boolean =
    context.activeNetworkCapabilities()
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

/**
 * Looks only at the active network, so with both radios up only the active one's transport counts.
 */
fun Context.isWifiConnected(): Boolean =
    activeNetworkCapabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

/**
 * Cellular counterpart of isWifiConnected, with the same active-network-only rule.
 */
fun Context.isCellularNetworkConnected(): Boolean =
    activeNetworkCapabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Creating an existing channel again changes nothing, so this is safe to call before every
 * notification. Returns the channel id.
 */
fun createNotificationChannel(context: Context): String {
    val channel = NotificationChannel(
        NOTIFICATION_CHANNEL_ID,
        context.getString(R.string.channel_name),
        NotificationManager.IMPORTANCE_LOW
    ).apply {
        description = context.getString(R.string.channel_description)
    }
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Registering an existing id again updates its name and description, so a changed string
    // resource reaches the channel users already have.
    notificationManager.createNotificationChannel(channel)
    return NOTIFICATION_CHANNEL_ID
}
