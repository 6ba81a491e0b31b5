/*
 * Pairs latest and current version strings with an upgrade-available flag.
 */
package com.mirovan.ui.model

data class AppVersion(
    val latestAppVersion: String,
    val currentAppVersion: String,
    val isUpgradeAvailable: Boolean
)
