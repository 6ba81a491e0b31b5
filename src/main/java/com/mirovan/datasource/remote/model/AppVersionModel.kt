/*
 * Maps the nested JSON keys android, then photo_express, then version onto classes, so the version
 * is read as platform.android.appName.version.
 */
package com.mirovan.datasource.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

object AppVersionModel {
    data class Platform(
        @Expose
        @SerializedName("android")
        val android: Android
    )

    data class Android(
        @Expose
        @SerializedName("photo_express")
        val appName: AppName
    )

    data class AppName(
        @Expose
        @SerializedName("version")
        val version: String
    )
}
