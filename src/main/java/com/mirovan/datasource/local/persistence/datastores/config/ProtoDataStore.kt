package com.mirovan.datasource.local.persistence.datastores.config

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile

/**
 * DataStore allows one instance per file in a process, so subclasses must be singletons.
 */
abstract class ProtoDataStore<T>(
    context: Context,
    fileName: String,
    serializer: Serializer<T>
) {
    /**
     * The file lambda runs lazily, on the first read or write, not when the object is built.
     */
    protected val dataStore: DataStore<T> =
        DataStoreFactory.create(serializer) { context.dataStoreFile(fileName) }
}
