/*
 * Sets the two injected fields of a BaseUploadImagesService that already exists. injectMembers
 * resolves an UploadImageUseCase and an ImageRepository from their providers at call time and
 * passes each to its own static setter, which other code can also call with ready values.
 */
package com.mirovan.service;

import com.mirovan.domain.repository.settings.ImageRepository;
import com.mirovan.domain.usecase.UploadImageUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseUploadImagesService_MembersInjector implements MembersInjector<BaseUploadImagesService> {
  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public BaseUploadImagesService_MembersInjector(
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  public static MembersInjector<BaseUploadImagesService> create(
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new BaseUploadImagesService_MembersInjector(uploadImageUseCaseProvider, imageRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseUploadImagesService instance) {
    // The use case is resolved and set before the repository, and each provider is asked once per
    // injectMembers call.
    injectUploadImageUseCase(instance, uploadImageUseCaseProvider.get());
    injectImageRepository(instance, imageRepositoryProvider.get());
  }

  public static void injectUploadImageUseCase(BaseUploadImagesService instance,
      UploadImageUseCase uploadImageUseCase) {
    // The direct field writes here and below need both fields to stay visible to this package, and
    // calling again replaces the old values.
    instance.uploadImageUseCase = uploadImageUseCase;
  }

  public static void injectImageRepository(BaseUploadImagesService instance,
      ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }
}
