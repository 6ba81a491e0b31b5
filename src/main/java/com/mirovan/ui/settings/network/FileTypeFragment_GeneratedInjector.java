/*
 * Gives a component one method that fills the injected fields of a FileTypeFragment.
 */
package com.mirovan.ui.settings.network;

public interface FileTypeFragment_GeneratedInjector {
  void injectFileTypeFragment(FileTypeFragment fileTypeFragment);
}
