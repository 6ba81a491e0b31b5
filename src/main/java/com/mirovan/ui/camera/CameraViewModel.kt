/*
 * Backs the camera screen: it saves captured bitmaps through ImageRepository and queues an upload
 * for each saved image, and it checks for an app upgrade as soon as it is built. Location updates
 * started by fetchLocationUpdates keep currentLocation fresh, savePhoto reads that value later,
 * and onCleared stops the updates. It also seeds the stored list of image sizes from the camera's
 * sizes and exposes the selected size. Results reach the UI as LiveData holding LiveDataEvent
 * wrappers, so observers can act on each value once.
 */
package com.mirovan.ui.camera

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context.JOB_SCHEDULER_SERVICE
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.PersistableBundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.otaliastudios.cameraview.size.Size
import com.mirovan.datasource.remote.Resource
import com.mirovan.datasource.remote.handleThrowable
import com.mirovan.domain.model.ImageSize
import com.mirovan.domain.repository.AppVersionRepository
import com.mirovan.domain.repository.LocationRepository
import com.mirovan.domain.repository.settings.ImageRepository
import com.mirovan.service.UploadImagesServiceForAndroid13AndLower
import com.mirovan.service.UploadImagesServiceForAndroid14AndUp
import com.mirovan.ui.common.BaseViewModel
import com.mirovan.ui.model.AppVersion
import com.mirovan.utils.LiveDataEvent
import com.mirovan.utils.asEvent
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class CameraViewModel @Inject constructor(
    private val context: Application,
    private val imageRepository: ImageRepository,
    private val locationRepository: LocationRepository,
    private val appVersionRepository: AppVersionRepository
) : BaseViewModel(context) {
    /**
     * Latest fix from the location callback; it stays null until the first update arrives, and
     * savePhoto then passes null to processImage.
     */
    private var currentLocation: Location? = null

    private var _selectedImageSizeItem = MutableLiveData<LiveDataEvent<ImageSize>>()
    val selectedImageSizeItem: LiveData<LiveDataEvent<ImageSize>> = _selectedImageSizeItem

    private val _appUpgradeAvailableResponse = MutableLiveData<LiveDataEvent<Resource<AppVersion>>>()
    var appUpgradeAvailableResponse: LiveData<LiveDataEvent<Resource<AppVersion>>> = _appUpgradeAvailableResponse

    init {
       appVersionApi()
    }

    companion object {
        /**
         * These keys name the extras handed to the upload service or job, which reads the image
         * back by its stored id.
         */
        const val IMAGE_ID_KEY = "imageId"
        const val FILE_NAME_KEY = "file_name"
    }

    fun savePhoto(bitmap: Bitmap) {
        viewModelScope.launch {
            val imageName = imageRepository.generateImageName()
            // processImage returns null when the photo could not be saved; then no upload is
            // queued.
            val id = imageRepository.processImage(bitmap, imageName, currentLocation) ?: return@launch
            Timber.d("id: $id, name: $imageName")

            // On Android 14 and up the upload runs as a user-initiated job; below that, as a foreground service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // init JobScheduler
                val jobId = Calendar.getInstance().timeInMillis.toInt()
                val networkRequestBuilder = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                val persistableBundle = PersistableBundle().apply {
                    putLong(IMAGE_ID_KEY, id)
                    putString(FILE_NAME_KEY, imageName)
                }
                val jobInfo = JobInfo.Builder(jobId, ComponentName(appContext, UploadImagesServiceForAndroid14AndUp::class.java))
                    .setRequiredNetwork(networkRequestBuilder.build())
                    .setEstimatedNetworkBytes(
                        1073741824L,
                        1073741824L
                    )
                    .setBackoffCriteria(10000L, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                    .setUserInitiated(true)
                    .setExtras(persistableBundle)
                    .build()

                // Finally, schedule job using JobScheduler.
                val jobScheduler =
                    appContext.getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
                jobScheduler.schedule(jobInfo)
            } else {
                // Only the image id is passed here; the job path above also passes the file name.
                Intent(appContext, UploadImagesServiceForAndroid13AndLower::class.java).apply {
                    putExtra(IMAGE_ID_KEY, id)
                    // startForegroundService requires the service to call startForeground soon
                    // after it starts.
                    appContext.startForegroundService(this)
                }
            }
        }
    }

    fun fetchLocationUpdates() {
        locationRepository.startLocationUpdates { location ->
            currentLocation = location
        }
    }

    /**
     * Runs on IO and returns immediately with its Job. A camera with no reported sizes leaves
     * storage untouched.
     */
    fun setImageSizeItems(imageSizeItems: List<Size>) = viewModelScope.launch(Dispatchers.IO) {
        if (imageSizeItems.isEmpty()) return@launch
        imageRepository.getImageSizeItems().collect {
            // Stored sizes are written only when none exist, so a later call never overwrites
            // them. For example, camera sizes 4000x3000 and 1920x1080 with an empty store become
            // two ImageSize entries.
            if (it.isEmpty()) {
                val items = imageSizeItems.map { imageSize -> ImageSize(imageSize.width, imageSize.height) }
                // The flow returned by setImageSizeItems is collected only to make the write run.
                imageRepository.setImageSizeItems(items).collect()
            }
        }
    }

    /**
     * Each call starts another collector, which keeps running until the ViewModel is cleared and
     * pushes every new selection to observers.
     */
    fun getSelectedImageSizeItem() = viewModelScope.launch {
        imageRepository.getSelectedImageSizeItem().collect {
            _selectedImageSizeItem.value = it.asEvent()
        }
    }

    /**
     * This runs once, from init. A failure is turned by handleThrowable into a message and code
     * for Resource.Error, unless it is a connection failure or timeout.
     */
    private fun appVersionApi() = viewModelScope.launch(
        CoroutineExceptionHandler { _, exception ->
            Timber.e("Error: ${exception.message}")
            val exceptionError = exception.handleThrowable()
            val message = exceptionError.message
            // Connection failures and timeouts are reported as an internet error
            if (exception !is ConnectException && exception !is SocketTimeoutException) {
                // postValue is used because the handler may run off the main thread.
                _appUpgradeAvailableResponse.postValue(
                    Resource.Error<AppVersion>(message, exceptionError.code).asEvent()
                )
            } else {
                _appUpgradeAvailableResponse.postValue(Resource.InternetError<AppVersion>().asEvent())
            }
        }
    ) {
        val response = appVersionRepository.getAppVersion()
        // A response with null data posts nothing, so observers see no result at all.
        response.data?.let {
            _appUpgradeAvailableResponse.value = Resource.Success(it).asEvent()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This stops the callback registered in fetchLocationUpdates, so it no longer writes into
        // a cleared ViewModel.
        locationRepository.stopLocationUpdates()
    }
}
