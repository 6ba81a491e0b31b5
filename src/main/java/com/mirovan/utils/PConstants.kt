/*
 * Groups string constants for the auto-delete retention choices, the network type choices, the
 * image file types and an upgrade web address.
 */
package com.mirovan.utils

class PConstants {

    companion object {
        const val AUTO_DELETE_RETAIN = "Retain"
        const val AUTO_DELETE_ONE_DAY = "1 day"
        const val AUTO_DELETE_SEVEN_DAYS = "7 days"
        const val AUTO_DELETE_THIRTY_DAYS = "30 days"
        const val APP_UPGRADE_WEB_URL = "https://photo-vendor.example/app-store"
        const val NETWORK_CELLULAR = "Cellular"
        const val NETWORK_WIFI = "Wi-fi"
        const val NETWORK_WIFI_CELLULAR = "Wi-Fi and Cellular"
        const val FILE_TYPE_JPG = "JPG"
        const val FILE_TYPE_WEBP = "WEBP"
    }
}
