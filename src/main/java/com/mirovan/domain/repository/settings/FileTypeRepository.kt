/*
 * Exposes the image file type setting as a fixed list of options paired with the currently stored
 * choice. A setter writes the choice back to SettingsPreferences. Both run on the IO dispatcher.
 */
package com.mirovan.domain.repository.settings

import com.mirovan.datasource.local.persistence.datastores.prefs.SettingsPreferences
import com.mirovan.domain.model.SettingsItemWithSelectedItem
import com.mirovan.hilt.dispatcher.DispatchersProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class FileTypeRepository @Inject constructor(
  private val settingsPreferences: SettingsPreferences,
  private val dispatchersProvider: DispatchersProvider,
) {
  private val fileTypeOptions = listOf(
    "JPG",
    "WEBP"
  )

  suspend fun getFileTypeSettings(): SettingsItemWithSelectedItem<String> =
    withContext(dispatchersProvider.io()) {
      return@withContext SettingsItemWithSelectedItem<String>(
        fileTypeOptions,
        settingsPreferences.fileType
      )
    }

  /**
   * The string is stored exactly as given; nothing here matches it against fileTypeOptions.
   */
  suspend fun setFileTypeSettings(fileType: String) =
    withContext(dispatchersProvider.io()) {
      settingsPreferences.setFileType(fileType)
    }
}
