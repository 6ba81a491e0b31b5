/*
 * Uploads one locally stored image by id on the IO dispatcher and reports the outcome as a
 * Result<Boolean>. It reads the local record first, returns success without uploading when its
 * status already equals SUCCESS, and fails early without network. Otherwise it marks the record
 * IN_PROGRESS, uploads the file at the record's path, and maps Resource.Success to success and
 * anything else to failure carrying the response message.
 */
package com.mirovan.domain.usecase

import com.mirovan.datasource.local.SyncedStatus
import com.mirovan.datasource.remote.Resource
import com.mirovan.domain.repository.settings.ImageRepository
import com.mirovan.domain.repository.settings.NetworkRepository
import com.mirovan.domain.usecase.core.ResultUseCase
import com.mirovan.domain.usecase.core.UseCase
import com.mirovan.hilt.dispatcher.DispatchersProvider
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class UploadImageUseCase @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val imageRepository: ImageRepository,
    private val networkRepository: NetworkRepository,
) : ResultUseCase<Boolean, UploadImageUseCase.Params>() {

    data class Params(
        val imageId: Long,
    ) : UseCase.Params

    override suspend fun invoke(params: Params): Result<Boolean> = withContext(dispatchersProvider.io()) {
        try {
            Timber.d("UploadImageUseCase()- id: ${params.imageId}")
            val image = imageRepository.getImageFromLocalSource(params.imageId)
            // Status is stored as an enum ordinal, so this check depends on the SyncedStatus
            // constant order staying fixed.
            if (image.syncedStatus == SyncedStatus.SUCCESS.ordinal) {
                return@withContext Result.success(true)
            }

            val networkAvailable = networkRepository.ifRequiredNetworkAvailable()
            if (!networkAvailable) {
                // No status is written on this path, so the record keeps whatever status it had.
                return@withContext Result.failure(Throwable("Network not available!!"))
            }
            // IN_PROGRESS is written before the upload starts. The repository's upload writes
            // FAILURE itself before each Error it returns, and the exception path writes it here.
            val syncUpdateStatus = imageRepository.updateSyncStatusInLocalSource(SyncedStatus.IN_PROGRESS.ordinal, params.imageId)
            Timber.d("id: ${params.imageId}, syncUpdateStatus: $syncUpdateStatus")
            val response = imageRepository.uploadImageToServer(params.imageId, File(image.path))
            Timber.d("ImageUpload id: ${params.imageId}, status: ${response.data}")
            if (response is Resource.Success) {
                // A Success with null data makes !! throw, which the catch below turns into
                // FAILURE status and a failed Result.
                Result.success(response.data!!)
            } else {
                Result.failure(Throwable(response.message))
            }

        } catch (e: Exception) {
            Timber.d("id: ${params.imageId}, uploadImageException: ${e.message}")
            // Any exception in the try block lands here, including one from the first local read,
            // so FAILURE is written even if IN_PROGRESS never was.
            imageRepository.updateSyncStatusInLocalSource(SyncedStatus.FAILURE.ordinal, params.imageId)
            Result.failure(e)
        }
    }

}
