/*
 * Saves a captured bitmap as a picture in shared storage, stamps it with EXIF data, records it as
 * a local row, uploads it later and writes the upload result back to that row. It also stores and
 * reads the image-size choices through a data store. generateImageName supplies the display name
 * that processImage uses. processImage first tries a MediaStore insert and falls back to writing
 * the file directly; both paths go through writeImage. The row id that processImage returns is the
 * id that uploadImageToServer and the status helpers later take.
 */
package com.mirovan.domain.repository.settings

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.annotation.RequiresApi

import com.google.gson.Gson
import com.mirovan.R
import com.mirovan.datasource.local.SyncedStatus
import com.mirovan.datasource.local.entities.ImageEntity
import com.mirovan.datasource.local.persistence.datastores.prefs.SettingsPreferences
import com.mirovan.datasource.local.persistence.datastores.proto.ImageSizeItemDataStore
import com.mirovan.datasource.local.preference.UserPreferences
import com.mirovan.datasource.local.room.ImageLocalSource
import com.mirovan.datasource.remote.Resource
import com.mirovan.datasource.remote.datasource.ImageRemoteSource
import com.mirovan.datasource.remote.model.AuthApiModel
import com.mirovan.domain.model.ImageSize
import com.mirovan.domain.model.SettingsItemWithSelectedItem
import com.mirovan.hilt.dispatcher.DispatchersProvider
import com.mirovan.ui.model.Image
import com.mirovan.utils.addExifData
import com.mirovan.utils.asExternalModel
import com.mirovan.utils.getCameraFocalLength
import com.mirovan.utils.getCameraSensorDimensions
import com.mirovan.utils.getImageSizeInMegaPixels
import com.mirovan.utils.isInternetAvailable
import com.mirovan.utils.rotateImage

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

class ImageRepository @Inject constructor(
    private val context: Application,
    private val dispatchersProvider: DispatchersProvider,
    private val imageLocalSource: ImageLocalSource,
    private val imageRemoteSource: ImageRemoteSource,
    private val userPreferences: UserPreferences,
    private val imageSizeItemDataStore: ImageSizeItemDataStore,
    private val settingsPreferences: SettingsPreferences
) {

    /**
     * Builds the name from the current epoch milliseconds plus an extension. The extension is webp
     * only when the file-type setting is exactly "WEBP"; any other value gives jpg.
     */
    suspend fun generateImageName(): String {
        return withContext(dispatchersProvider.io()) {
            val fileTypeExtension =
                if (settingsPreferences.getFileType() == "WEBP") "webp" else "jpg"
            "${System.currentTimeMillis()}.$fileTypeExtension"
        }
    }

    /**
     * Returns the id of the new local row, or null when neither the MediaStore path nor the direct
     * file path managed to write the image.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun processImage(bitmap: Bitmap, displayName: String, location: Location?): Long? {
        return withContext(dispatchersProvider.io()) {
            var fileSaveStatus = false
            val context = context.applicationContext
            val contentResolver = context.contentResolver
            val imagesCollection =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(
                    MediaStore.VOLUME_EXTERNAL_PRIMARY
                ) else MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // IS_PENDING set to 1 keeps the new item hidden from other apps while its bytes
                // are written; it is cleared again after the write below.
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, IMAGE_DIRECTORY)

            // insert can return null. In that case the image is written straight to the public
            // directory instead.
            val imageContentUri: Uri? = contentResolver.insert(imagesCollection, contentValues)
            if (imageContentUri != null) {
                try {
                    contentResolver.openFileDescriptor(imageContentUri, "w").use {
                        FileOutputStream(it!!.fileDescriptor).use { out ->
                            writeImage(bitmap, out)
                        }
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        contentValues.clear()
                        contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                        // Setting IS_PENDING back to 0 publishes the finished item to the media
                        // collection.
                        contentResolver.update(imageContentUri, contentValues, null, null)
                    }
                    fileSaveStatus = true
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    fileSaveStatus = saveImageToExternalStorage(context, displayName, bitmap)
                }
            } else {
                fileSaveStatus = saveImageToExternalStorage(context, displayName, bitmap)
            }

            // Past this point the image exists on disk under IMAGE_DIRECTORY with displayName,
            // whichever path wrote it.
            if (!fileSaveStatus) return@withContext null
            val rootDirectory = Environment.getExternalStoragePublicDirectory(
                IMAGE_DIRECTORY
            )
            // Both write paths store the file under the same relative directory and display name,
            // so the file is found again by rebuilding that path, and the EXIF data is written
            // into it.
            val imageFile = File(rootDirectory, displayName)
            // The stored user JSON is parsed to build the author name as first name, a space, then
            // last name.
            val user = Gson().fromJson(userPreferences.userData, AuthApiModel.User::class.java)
            val userName = "${user.firstName} ${user.lastName}"
            imageFile.addExifData(
                userName,
                location,
                getCameraFocalLength(context),
                getCameraSensorDimensions(context)
            )
            val currentDate = Date()
            val imageEntity = ImageEntity(
                name = imageFile.name,
                path = imageFile.absolutePath,
                createdAt = currentDate,
                updatedAt = currentDate,
                uri = imageContentUri.toString()
            )
            // The inserted row id becomes the value that processImage returns.
            insertImageInLocalSource(imageEntity)
        }
    }

    /**
     * Returns true only when the bitmap was written and the stream closed without an IOException.
     * A missing directory, or any IOException, gives false.
     */
    private fun saveImageToExternalStorage(
        context: Context,
        displayName: String,
        bitmap: Bitmap
    ): Boolean {
        val rootDirectory = Environment.getExternalStoragePublicDirectory(IMAGE_DIRECTORY)
        val imageFile = File(rootDirectory, displayName)
        // mkdir creates only the last folder, so the parent Pictures folder must already exist.
        // The check on the next condition catches a failed mkdir.
        if (!rootDirectory.isDirectory) rootDirectory.mkdir()

        if (rootDirectory.isDirectory) {
            try {
                FileOutputStream(imageFile).use { out ->
                    writeImage(bitmap, out)
                    // Asks the media scanner to index the new file, since this path does not go
                    // through MediaStore.
                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)
                        )
                    )
                }
                return true
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Writes the bitmap, turned by the EXIF rotation read from out, in the file type the settings
     * choose.
     */
    private fun writeImage(bitmap: Bitmap, out: FileOutputStream) {
        val matrix = Matrix()
        matrix.postRotate(rotateImage(out.fd))
        // Builds a new bitmap from the full source with the rotation applied and filtering on. For
        // a 90 or 270 degree turn, the output width and height are swapped.
        val bitmapRotated = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )

        // A file-type value other than "JPG" or "WEBP" matches no branch, so nothing is written to
        // out.
        when (settingsPreferences.getFileType()) {
            "JPG" -> {
                // Quality 100 gives the least JPEG compression loss.
                bitmapRotated.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }

            "WEBP" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    bitmapRotated.compress(
                        Bitmap.CompressFormat.WEBP_LOSSLESS, 100, out
                    )
                } else {
                    // Before Android 11, WEBP at quality 100 is lossless.
                    @Suppress("DEPRECATION")
                    bitmapRotated.compress(Bitmap.CompressFormat.WEBP, 100, out)
                }
            }
        }
    }

    private suspend fun insertImageInLocalSource(image: ImageEntity): Long {
        return imageLocalSource.insertImage(image)
    }

    /**
     * Stores the sync status ordinal, the HTTP or connectivity code and the response text on the
     * row with the given id.
     */
    private suspend fun updateImageInLocalSource(
        syncedStatus: Int,
        apiStatusCode: Int,
        apiResponse: String,
        id: Long
    ): Int {
        return imageLocalSource.updateImage(
            syncedStatus, apiStatusCode, apiResponse, id
        )
    }

    suspend fun updateSyncStatusInLocalSource(syncedStatus: Int, id: Long): Int {
        return imageLocalSource.updateSyncStatus(syncedStatus, id)
    }

    suspend fun getImageFromLocalSource(id: Long): Image {
        return imageLocalSource.getImage(id).asExternalModel()
    }

    suspend fun getPendingImagesFromLocalSource(): List<Image> {
        return imageLocalSource.getPendingImages().map { it.asExternalModel() }
    }

    suspend fun getImagesInProgressFromLocalSource(): List<Image> {
        return imageLocalSource.getImagesInProgress().map { it.asExternalModel() }
    }

    /**
     * Reads the row's current sync state and logs it before and after the lookup.
     */
    suspend fun checkIfImageIsSyncedOrInProgress(id: Long): Image {
        Timber.d("checkIfImageIsSyncedOrInProgress()")
        val image = imageLocalSource.checkIfImageIsSyncedOrInProgress(id)
        Timber.d("checkIfImageIsSyncedOrInProgress() id: $id, status: ${image.syncedStatus}")
        return image.asExternalModel()
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    suspend fun uploadImageToServer(imageId: Long, file: File): Resource<Boolean> {
        return withContext(dispatchersProvider.io()) {
            Timber.d("uploadImageToServer() imageId: $imageId, file: ${file.name}")
            val errorCode = isInternetAvailable()
            // 301 (moved permanently) is the code reported when the connection is available
            if (HttpURLConnection.HTTP_MOVED_PERM != errorCode) {
                val errorTxt = context.getString(R.string.no_api_error_found)
                // Any code other than 301 marks the row FAILURE with that code and returns an
                // Error without sending a request.
                val imageUpdateStatus = updateImageInLocalSource(
                    syncedStatus = SyncedStatus.FAILURE.ordinal,
                    apiStatusCode = errorCode,
                    apiResponse = errorTxt,
                    id = imageId
                )
                Timber.d(
                    "id: $imageId, error: $errorTxt, errorCode: $errorCode, imageUpdateStatus: $imageUpdateStatus"
                )
                return@withContext Resource.Error(
                    errorTxt, errorCode
                )
            }

            // The check on the extension is case-sensitive, so anything other than lowercase
            // "webp", including "WEBP", is sent as image/jpg.
            val requestFile =
                file.asRequestBody((if (file.extension == "webp") "image/webp" else "image/jpg").toMediaType())
            // The server receives the file in a multipart part named "photos[]", under the file's
            // own name.
            val photos = MultipartBody.Part.createFormData("photos[]", file.name, requestFile)
            val currentDate =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
            val date = currentDate.toRequestBody("text/plain".toMediaTypeOrNull())
            Timber.d("id: $imageId, name: ${file.name}, date: $currentDate")
            val response = imageRemoteSource.uploadImage(photos, date)

            val body = response.body()
            // A non-2xx status or an empty body both count as failure. The error body text is
            // stored when present, otherwise the same fallback string used for no connectivity.
            if (!response.isSuccessful || body == null) {
                val error = response.errorBody()?.string()
                    ?: context.getString(R.string.no_api_error_found)
                val imageUpdateStatus = updateImageInLocalSource(
                    syncedStatus = SyncedStatus.FAILURE.ordinal,
                    apiStatusCode = response.code(),
                    apiResponse = error,
                    id = imageId
                )
                Timber.d("id: $imageId, error: $error, errorCode: ${response.code()}, imageUpdateStatus: $imageUpdateStatus")
                return@withContext Resource.Error(
                    error, response.code()
                )
            }

            // The parsed body is turned back into JSON so the row keeps a text copy of the
            // server's reply.
            val responseData = Gson().toJson(body)
            val imageUpdateStatus = updateImageInLocalSource(
                syncedStatus = SyncedStatus.SUCCESS.ordinal,
                apiStatusCode = response.code(),
                apiResponse = responseData,
                id = imageId
            )
            Timber.d(
                "id: $imageId, response: $responseData, statusCode: ${response.code()}, imageUpdateStatus: $imageUpdateStatus"
            )
            return@withContext Resource.Success(true)
        }
    }

    /**
     * The default size is the last item above 4.0 megapixels, or the largest item when none
     * qualifies. For example, the list [12, 8, 5, 2] picks 5, and [3, 2] picks 3. An empty list
     * completes without emitting anything.
     */
    fun setImageSizeItems(imageSizeItems: List<ImageSize>) = flow {
        if (imageSizeItems.isEmpty()) return@flow
        // last throws NoSuchElementException when no item passes, and runCatching turns that into
        // null.
        val maxImageSize = runCatching {
            imageSizeItems.last {
                it.getImageSizeInMegaPixels() > 4.0
            }
        }.getOrNull() ?: imageSizeItems.maxByOrNull { it.getImageSizeInMegaPixels() }!!
        imageSizeItemDataStore.setBufferList(imageSizeItems, maxImageSize)
        emit(true)
    }.catch {
        Timber.e("setImageSizeItems: $it")
        emit(false)
    }

    fun getImageSizeItems() = imageSizeItemDataStore.bufferItems

    fun setSelectedImageSizeItem(imageSize: ImageSize) = flow {
        imageSizeItemDataStore.setSelectedItem(imageSize)
        emit(true)
    }.catch {
        Timber.e("setSelectedItem: $it")
        emit(false)
    }

    fun getSelectedImageSizeItem() = imageSizeItemDataStore.selectedItem

    /**
     * zip pairs the two flows by position. It emits only after both have produced a new value, so
     * a change in just one flow emits nothing.
     */
    fun getImageSizeItemsWithSelectedImageItem() =
        getImageSizeItems().zip(getSelectedImageSizeItem()) { imageSizeItems, selectedImageSize ->
            SettingsItemWithSelectedItem(imageSizeItems, selectedImageSize)
        }

    companion object {
        /**
         * Serves both as the MediaStore RELATIVE_PATH and as the public directory used for the
         * fallback write and for the EXIF lookup.
         */
        private val IMAGE_DIRECTORY = "${Environment.DIRECTORY_PICTURES}/smartpm-pics"
    }
}
