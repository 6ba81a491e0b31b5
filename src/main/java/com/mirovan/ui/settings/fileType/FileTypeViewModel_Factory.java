/*
 * Builds FileTypeViewModel instances for the dependency graph. One provider is kept per
 * constructor argument, and each get() resolves both and forwards them to newInstance.
 */
package com.mirovan.ui.settings.fileType;

import android.app.Application;

import com.mirovan.domain.repository.settings.FileTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileTypeViewModel_Factory implements Factory<FileTypeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FileTypeRepository> fileTypeRepositoryProvider;

  public FileTypeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FileTypeRepository> fileTypeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.fileTypeRepositoryProvider = fileTypeRepositoryProvider;
  }

  @Override
  public FileTypeViewModel get() {
    // Every call builds a fresh view model because no instance is stored; reuse depends on the
    // caller.
    return newInstance(applicationProvider.get(), fileTypeRepositoryProvider.get());
  }

  public static FileTypeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FileTypeRepository> fileTypeRepositoryProvider) {
    return new FileTypeViewModel_Factory(applicationProvider, fileTypeRepositoryProvider);
  }

  /**
   * Parameters follow the FileTypeViewModel constructor order: application, then repository.
   */
  public static FileTypeViewModel newInstance(Application application,
      FileTypeRepository fileTypeRepository) {
    return new FileTypeViewModel(application, fileTypeRepository);
  }
}
