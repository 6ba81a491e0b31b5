/*
 * Extends Timber's debug tree so that each log line is appended to the app's log file and also
 * sent to logcat.
 */
package com.mirovan.utils

import android.util.Log
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class FileLogger : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        try {
            val logTimeStamp = SimpleDateFormat("MM/dd/yyyy hh:mm:ss aaa", Locale.getDefault()).format(Date())
            val log = "$logTimeStamp, $tag, $message\n"
            val appInstance = ExpressApplication.getInstance()
            // The file is opened in append mode and closed after each line, and any failure goes
            // to logcat at error level instead of being thrown.
            FileOutputStream(getLogFile(appInstance), true).writer().buffered().use { writer -> writer.append(log) }
            Log.d(tag, message)
        } catch (e: Exception) {
            Log.e(tag, "Error while logging into file: ${e.message}")
        }
    }

    override fun createStackElementTag(element: StackTraceElement): String? {
        // Tags gain the calling line number, so a tag of MainActivity becomes MainActivity - 42.
        return super.createStackElementTag(element) + " - " + element.lineNumber
    }
}
