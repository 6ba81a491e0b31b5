/*
 * Maps image models between the storage, protobuf, domain and UI layers, computes megapixels,
 * writes capture metadata into an image file's EXIF block and dumps bitmap pixels to bytes.
 * addExifData takes its timestamp from getCurrentDateTimestamp, whose format matches the EXIF date
 * fields.
 */
package com.mirovan.utils

import android.graphics.Bitmap
import android.location.Location
import android.os.Build
import androidx.exifinterface.media.ExifInterface
import com.mirovan.ProtoImageSize
import com.mirovan.datasource.local.entities.ImageEntity
import com.mirovan.domain.model.ImageSize
import com.mirovan.ui.model.Image
import java.io.File
import java.nio.ByteBuffer
import timber.log.Timber

fun ImageEntity.asExternalModel() = Image(
    id = this.id,
    path = this.path,
    uri = this.uri,
    syncedStatus = this.syncedStatus,
    name = this.name
)

fun ImageSize.toProtoImageSize(): ProtoImageSize {
    return ProtoImageSize.newBuilder()
        .setWidth(width)
        .setHeight(height)
        .build()
}

fun ProtoImageSize.toImageSize(): ImageSize {
    return ImageSize(width, height)
}

/**
 * For 4000 by 3000 this gives 12,000,000 divided by one million, so 12.0.
 */
fun ImageSize.getImageSizeInMegaPixels(): Double {
    return (width * height / 1_000_000f).toDouble()
}

fun File.addExifData(artistName: String, location: Location? = null, focalLength: String?, sensorDimen: String?) {
    Timber.d(
        "addExifData() artistName: $artistName," +
                "latitude: ${location?.latitude}," +
                "longitude: ${location?.longitude}, " +
                "focalLength: $focalLength, " +
                "make: ${Build.MANUFACTURER}, " +
                "model: ${Build.MODEL}, " +
                "sensor: $sensorDimen"
    )

    val exif = ExifInterface(this.absolutePath)
    exif.setAttribute(ExifInterface.TAG_ARTIST, artistName)
    // A null focal length or sensor string removes that tag rather than writing a value, and the
    // sensor dimensions go in the user comment field.
    exif.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, focalLength)
    exif.setAttribute(ExifInterface.TAG_MAKE, Build.MANUFACTURER)
    exif.setAttribute(ExifInterface.TAG_MODEL, Build.MODEL)
    exif.setAttribute(ExifInterface.TAG_USER_COMMENT, sensorDimen)

    val currentDateTime = getCurrentDateTimestamp()
    exif.setAttribute(ExifInterface.TAG_DATETIME, currentDateTime)
    exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, currentDateTime)

    location?.let { loc ->
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, convertLocationCoordinatesToDegree(loc.latitude))
        // Zero and positive latitudes get N and negative ones get S, so -33.9 gives S; longitude
        // uses W and E the same way.
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, if (loc.latitude < 0.0) "S" else "N")
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, convertLocationCoordinatesToDegree(loc.longitude))
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, if (loc.longitude < 0.0) "W" else "E")
    }

    // Nothing reaches the file until this rewrite, and I/O errors from here or from the
    // constructor propagate to the caller.
    exif.saveAttributes()
}

fun Bitmap.bitmapToRaw(): ByteArray {
    return ByteBuffer.allocate(this.width * this.height * 4).apply {
        // Inside apply the receiver is the buffer, so this call resolves on the outer bitmap. The
        // size assumes 4 bytes per pixel, so 100 by 50 needs 20,000 bytes.
        copyPixelsToBuffer(this)
    }.array()
}
