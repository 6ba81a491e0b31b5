/*
 * Reads and writes three string settings, file type, network and auto delete, under separate keys
 * in one SharedPreferences file that the constructor opens. Each getter falls back to a PConstants
 * value when its key was never written. Each setter uses apply, which updates memory at once and
 * writes to disk in the background, so a getter called straight afterwards already sees the new
 * value.
 */
package com.mirovan.datasource.local.persistence.datastores.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.mirovan.utils.PConstants;

import javax.inject.Inject;

/**
 * Settings chosen by the user, kept in one private SharedPreferences file. Each value defaults to
 * a member of the option list its repository offers.
 */
public class SettingsPreferences {
  private static final String SETTINGS_PREF = "settingsPreferences";
  private static final String FILE_TYPE = "file_type";
  private static final String NETWORK = "network";
  private static final String AUTO_DELETE = "auto_delete";

  private final SharedPreferences settingsPreferences;

  @Inject
  public SettingsPreferences(Application context) {
    settingsPreferences = context.getSharedPreferences(SETTINGS_PREF, Context.MODE_PRIVATE);
  }

  public String getFileType() {
    return settingsPreferences.getString(FILE_TYPE, PConstants.FILE_TYPE_JPG);
  }

  public void setFileType(String fileType) {
    // Passing null removes the key, so the next getFileType returns the FILE_TYPE_JPG default
    // again.
    settingsPreferences.edit().putString(FILE_TYPE, fileType).apply();
  }

  public String getNetwork() {
    return settingsPreferences.getString(NETWORK, PConstants.NETWORK_WIFI_CELLULAR);
  }

  public void setNetwork(String network) {
    settingsPreferences.edit().putString(NETWORK, network).apply();
  }

  public String getAutoDelete() {
    return settingsPreferences.getString(AUTO_DELETE, PConstants.AUTO_DELETE_RETAIN);
  }

  public void setAutoDelete(String autoDelete) {
    settingsPreferences.edit().putString(AUTO_DELETE, autoDelete).apply();
  }
}
