/*
 * Holds a list of options together with the one currently selected.
 */
package com.mirovan.domain.model

data class SettingsItemWithSelectedItem<T>(
    val items: List<T>,
    val selectedItem: T
)
