/*
 * Tells DataStore how to read and write the image-size proto message as raw bytes.
 */
package com.mirovan.datasource.local.persistence.datastores.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.mirovan.ProtoImageSizeItems
import java.io.InputStream
import java.io.OutputStream

object SerializerImageSizeItem : Serializer<ProtoImageSizeItems> {
    /**
     * DataStore hands this empty message to readers when no file exists yet.
     */
    override val defaultValue: ProtoImageSizeItems = ProtoImageSizeItems.getDefaultInstance()
    override suspend fun readFrom(input: InputStream): ProtoImageSizeItems {
        try {
            return ProtoImageSizeItems
                .parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // A parse failure is wrapped in CorruptionException, so DataStore treats it as a
            // damaged file rather than as an ordinary error.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: ProtoImageSizeItems, output: OutputStream) {
        t.writeTo(output)
    }
}
