package com.mirovan.hilt

import com.mirovan.datasource.local.persistence.datastores.proto.ImageSizeItemDataStore
import com.mirovan.datasource.local.persistence.datastores.proto.ImageSizeItemDataStoreImpI
import com.mirovan.hilt.dispatcher.DispatchersProvider
import com.mirovan.hilt.dispatcher.DispatchersProviderImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

/**
 * Binds interfaces to implementations; each is Singleton, so every injection point shares one
 * instance.
 */
@Module
interface BindModule {
    @Binds
    @Singleton
    fun bindDispatchersProvider(dispatchersProviderImpl: DispatchersProviderImpl): DispatchersProvider

    /**
     * The implementation class name ends in a capital I, not a lowercase l; it must be referenced
     * exactly as declared.
     */
    @Binds
    @Singleton
    fun bindImageSizeItemProtoStore(imageSizeItemProtoStoreImpl: ImageSizeItemDataStoreImpI): ImageSizeItemDataStore
}
