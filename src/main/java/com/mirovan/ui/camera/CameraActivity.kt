/*
 * Shows a CameraView preview, decodes each captured picture to a bitmap and passes it to
 * CameraViewModel, with buttons for the gallery, the settings and the offline upload service.
 * onCreate wires the camera listener and the click handlers. It then observes the view model's
 * picture-size and app-upgrade events and asks for the stored size. Last, it requests all
 * permissions in one batch, and the callback starts location updates or shows alerts.
 */
package com.mirovan.ui.camera

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.mirovan.R
import com.mirovan.databinding.ActivityCameraBinding
import com.mirovan.datasource.remote.Resource
import com.mirovan.service.UploadImagesOfflineService
import com.mirovan.ui.gallery.GalleryActivity
import com.mirovan.ui.settings.SettingsActivity
import com.mirovan.utils.PConstants
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.size.SizeSelectors
import dagger.hilt.android.AndroidEntryPoint

/**
 * Takes photos and hands each one to the view model, which saves it and queues its upload.
 */
@AndroidEntryPoint
class CameraActivity : Hilt_CameraActivity<ActivityCameraBinding>(
    ActivityCameraBinding::inflate
) {

    private val viewModel: CameraViewModel by viewModels()

    private val locationPermissions =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    // LocationRepository starts updates only when both location permissions are granted.
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (locationPermissions.all { results[it] == true }) {
                viewModel.fetchLocationUpdates()
            } else {
                // Any location refusal lands here, including a cancelled request with an empty
                // result map, since all() then finds no true entry.
                showAlert(getString(R.string.location_permission_alert_message))
            }
            // Covers the camera and notification entries; both alerts can appear together when
            // location and camera are both refused.
            if (results.any { it.key !in locationPermissions && !it.value }) {
                showAlert(getString(R.string.permission_mandatory_alert_message))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Tying the view to the activity lifecycle lets CameraView open and close the camera as
        // the activity starts and stops.
        binding.cameraView.setLifecycleOwner(this)
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onCameraOpened(options: CameraOptions) {
                // Each time the camera opens, the device's supported picture sizes are handed to
                // the view model as the list of choices.
                viewModel.setImageSizeItems(options.supportedPictureSizes.toList())
            }

            override fun onPictureTaken(result: PictureResult) {
                // A picture that fails to decode yields a null bitmap and is dropped without
                // notice.
                result.toBitmap { bitmap -> bitmap?.let { onPicture(it) } }
            }
        })

        binding.imgCapture.setOnClickListener { binding.cameraView.takePicture() }
        binding.imgCamera.setOnClickListener {
            startActivity(Intent(this, GalleryActivity::class.java))
        }
        binding.imgSettings.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
        binding.imgSync.setOnClickListener {
            startForegroundService(Intent(this, UploadImagesOfflineService::class.java))
        }

        viewModel.selectedImageSizeItem.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                // Caps the picture at the chosen width and height, then keeps the largest size
                // left; with a choice of 1920x1080 and supported sizes 4000x3000, 1920x1080 and
                // 1280x720, the first fails the caps and 1920x1080 is used.
                binding.cameraView.setPictureSize(
                    SizeSelectors.and(
                        SizeSelectors.maxWidth(it.width),
                        SizeSelectors.maxHeight(it.height),
                        SizeSelectors.biggest()
                    )
                )
            }
        }
        // Called after the observer is registered, so the stored size it publishes is applied by
        // the block above.
        viewModel.getSelectedImageSizeItem()

        viewModel.appUpgradeAvailableResponse.observe(this) { event ->
            val resource = event.getContentIfNotHandled()
            // Loading or failed responses, a missing body and a false flag all leave the screen
            // unchanged.
            if (resource is Resource.Success && resource.data?.isUpgradeAvailable == true) {
                showUpgradeDialog()
            }
        }

        // The upload services post notifications, which need a runtime permission from Android 13.
        val notificationPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            emptyList()
        }
        // Runs on every creation of the activity; the camera, both location permissions and, from
        // Android 13, notifications go in a single request.
        permissionLauncher.launch(
            (listOf(Manifest.permission.CAMERA) + locationPermissions + notificationPermissions).toTypedArray()
        )
    }

    internal fun onPicture(bitmap: Bitmap) {
        viewModel.savePhoto(bitmap)
    }

    private fun showAlert(message: String) {
        AlertDialog.Builder(this, R.style.CustomAlertDialogTheme)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun showUpgradeDialog() {
        AlertDialog.Builder(this, R.style.CustomAlertDialogTheme)
            .setTitle(R.string.app_upgrade_title)
            .setMessage(R.string.app_upgrade_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PConstants.APP_UPGRADE_WEB_URL)))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
