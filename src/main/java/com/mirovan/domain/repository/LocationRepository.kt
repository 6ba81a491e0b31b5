package com.mirovan.domain.repository

import android.Manifest
import android.app.Application
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.mirovan.utils.hasPermission
import javax.inject.Inject

/**
 * Repository which exposes [Location] updates via a callback to be used by the ViewModel.
 */
class LocationRepository @Inject constructor(
    private val context: Application,
    private val fusedLocationProviderClient: FusedLocationProviderClient
) {

    /**
     * Callback interface to send back the [Location] update.
     */
    private var onLocationUpdateCallback: ((Location?) -> Unit)? = null

    /**
     * A single callback instance is kept so stopLocationUpdates can pass the same object that was
     * registered.
     */
    private val locationCallback = object : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {
            onLocationUpdateCallback?.invoke(locationResult.lastLocation)
        }
    }

    /**
     * Location request to specify the type of location services the client
     * wants to receive from the FusedLocationProviderClient.
     */
    fun startLocationUpdates(callback: (Location?) -> Unit) {
        // Without both permissions nothing is requested and the callback is never stored, so the
        // caller receives no updates at all.
        if (context.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            && context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            onLocationUpdateCallback = callback
            // This asks for an update every 5 s, delivered no more than every 3 s and only after a
            // move of at least 50 m, at high accuracy.
            val locationRequest = LocationRequest.Builder(
                5000L
            ).apply {
                setMinUpdateDistanceMeters(50f)
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                setMinUpdateIntervalMillis(3000L)
            }.build()

            // Results are delivered on the main looper, so the callback runs on the UI thread.
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback,
                Looper.getMainLooper())
        }
    }

    /**
     * Function to remove location request updates from FusedLocationProviderClient.
     */
    fun stopLocationUpdates() {
        // The callback is cleared first so a result that is already queued is dropped instead of
        // reaching a stale receiver.
        onLocationUpdateCallback = null
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }
}
