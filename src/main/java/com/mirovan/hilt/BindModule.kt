/*
 * Dagger module that binds interfaces to their concrete classes. Because of @Singleton, every
 * injection of an interface within the component receives the same single instance.
 */
package com.mirovan.hilt

import com.mirovan.datasource.local.persistence.datastores.proto.ImageSizeItemDataStore
import com.mirovan.datasource.local.persistence.datastores.proto.ImageSizeItemDataStoreImpl
import com.mirovan.hilt.dispatcher.DispatchersProvider
import com.mirovan.hilt.dispatcher.DispatchersProviderImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface BindModule {
    /**
     * Code that asks for DispatchersProvider gets DispatchersProviderImpl, which is created once
     * and reused.
     */
    @Binds
    @Singleton
    fun bindDispatchersProvider(dispatchersProviderImpl: DispatchersProviderImpl): DispatchersProvider

    @Binds
    @Singleton
    fun bindImageSizeItemProtoStore(imageSizeItemProtoStoreImpl: ImageSizeItemDataStoreImpl): ImageSizeItemDataStore
}
