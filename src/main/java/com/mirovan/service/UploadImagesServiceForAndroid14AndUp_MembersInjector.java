/*
 * Sets the uploadImageUseCase field of an UploadImagesServiceForAndroid14AndUp that already
 * exists; unlike BaseUploadImagesService_MembersInjector, it sets no ImageRepository.
 * injectMembers resolves the use case from its provider at call time and passes it to
 * injectUploadImageUseCase.
 */
package com.mirovan.service;

import com.mirovan.domain.usecase.UploadImageUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadImagesServiceForAndroid14AndUp_MembersInjector implements MembersInjector<UploadImagesServiceForAndroid14AndUp> {
  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  public UploadImagesServiceForAndroid14AndUp_MembersInjector(
      Provider<UploadImageUseCase> uploadImageUseCaseProvider) {
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
  }

  public static MembersInjector<UploadImagesServiceForAndroid14AndUp> create(
      Provider<UploadImageUseCase> uploadImageUseCaseProvider) {
    return new UploadImagesServiceForAndroid14AndUp_MembersInjector(uploadImageUseCaseProvider);
  }

  @Override
  public void injectMembers(UploadImagesServiceForAndroid14AndUp instance) {
    injectUploadImageUseCase(instance, uploadImageUseCaseProvider.get());
  }

  public static void injectUploadImageUseCase(UploadImagesServiceForAndroid14AndUp instance,
      UploadImageUseCase uploadImageUseCase) {
    // This is a direct field write, so uploadImageUseCase must stay visible to this package, and
    // each call replaces the previous value.
    instance.uploadImageUseCase = uploadImageUseCase;
  }
}
