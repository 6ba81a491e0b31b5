/*
 * Holds standalone helpers: a reachability probe, an app version lookup, two clock-based
 * formatters and the log file location used by FileLogger.
 */
package com.mirovan.utils

import android.content.Context
import android.content.pm.PackageManager
import com.mirovan.R
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun isInternetAvailable(): Int = withContext(Dispatchers.IO) {
    try {
        // This setting is static, so it stops redirects for every HttpURLConnection in the
        // process, and a redirect yields its 3xx code.
        HttpURLConnection.setFollowRedirects(false)
        val con = URL(System.getProperty("connectivity.check.url", "https://google.com")).openConnection() as HttpURLConnection
        con.connectTimeout = 10_000
        con.requestMethod = "HEAD"
        con.setRequestProperty("Connection", "close")
        // Gives the HTTP status, or -1 on any exception such as a timeout.
        con.responseCode
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}

fun getAppVersion(context: Context): String {
    var version = ""
    try {
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        version = pInfo.versionName!!
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return version
}

fun createDate(): Int {
    // Day 31 at 23:59:59 gives 31235959, which fits in an Int, and a day with a leading zero loses
    // that zero.
    return SimpleDateFormat("ddHHmmss", Locale.US).format(Date()).toInt()
}

fun getCurrentDateTimestamp(): String {
    return SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).format(Date())
}

fun getLogFile(context: Context): File {
    // An app name such as Photo App becomes Photo-App.txt in internal storage.
    val logName = context.getString(R.string.app_name).replace(" ", "-") + ".txt"
    return File(context.filesDir, logName)
}
