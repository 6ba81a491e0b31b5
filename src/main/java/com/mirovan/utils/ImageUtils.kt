package com.mirovan.utils

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.exifinterface.media.ExifInterface
import java.io.FileDescriptor
import kotlin.math.abs
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Degrees to rotate by from the EXIF orientation; 0 when there is none or it cannot be read.
 */
fun rotateImage(fd: FileDescriptor): Float {
    return try {
        // A missing tag reads as ORIENTATION_NORMAL, which gives 0.
        when (ExifInterface(fd).getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    } catch (e: Exception) {
        Timber.e("rotateImage: $e")
        0f
    }
}

private fun getBackCameraCharacteristics(context: Context): CameraCharacteristics? {
    val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    // Characteristics are read for every camera id, and the first back-facing one in cameraIdList
    // order wins.
    return cameraManager.cameraIdList
        .map { cameraManager.getCameraCharacteristics(it) }
        .firstOrNull {
            it.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        }
}

/**
 * EXIF rational in millimetres, for example "4730/1000"; null without a back camera.
 */
fun getCameraFocalLength(context: Context): String? {
    val focalLength = getBackCameraCharacteristics(context)
        ?.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
        ?.firstOrNull() ?: return null
    // Keeps three decimals: 4.73 mm gives 4730, so "4730/1000".
    return "${(focalLength * 1000).roundToInt()}/1000"
}

/**
 * Physical sensor size in millimetres, for example "6.17x4.55"; null without a back camera.
 */
fun getCameraSensorDimensions(context: Context): String? {
    val size = getBackCameraCharacteristics(context)
        ?.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE) ?: return null
    // Width and height are floats, printed as Kotlin formats them.
    return "${size.width}x${size.height}"
}

/**
 * EXIF degrees, minutes and seconds of the absolute value, for example 12.5 gives
 * "12/1,30/1,0/1000"; the hemisphere goes in the REF tag.
 */
fun convertLocationCoordinatesToDegree(coordinate: Double): String {
    // The sign is dropped here, so -12.5 and 12.5 give the same string.
    var value = abs(coordinate)
    val degrees = value.toInt()
    value = (value - degrees) * 60
    val minutes = value.toInt()
    // Seconds are stored in thousandths, and toInt truncates, so anything finer than a thousandth
    // of a second is dropped.
    val seconds = ((value - minutes) * 60 * 1000).toInt()
    return "$degrees/1,$minutes/1,$seconds/1000"
}
