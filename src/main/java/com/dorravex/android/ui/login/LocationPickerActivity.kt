/*
 * A screen with a Google map and a confirm button, meant for choosing a location. It centers the
 * map on the device's last known location once both the map and that location are available. The
 * map arrives through getMapAsync and onMapReady. The location is read either right away, when
 * fine-location permission is already held, or after the user grants it in
 * onRequestPermissionsResult. Because either can come first, both paths call centerMap, and the
 * map is centered by whichever finishes second. Component setup uses a listener registered in init
 * and a lazily built component manager, and the toolbar and button actions go to
 * LocationPickerClickListener.
 */
package com.dorravex.android.ui.login

import app.login.VennAccountManager as AccountManager
import android.Manifest
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dorravex.android.R
import app.navigation.LocalizedActivity
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import com.dorravex.android.databinding.ActivityLocationPickerBinding as ButtonBinding
import app.login.ActivityInjector
import app.settings.LocationPickedService
import app.login.LocationPickerClickListener
import timber.log.Timber

@AndroidEntryPoint
class LocationPickerActivity : LocalizedActivity(),
    OnMapReadyCallback, GeneratedComponentManager<Any> {

    var isInjected = false

    /**
     * Built lazily, on the first call to generatedComponent.
     */
    private val componentManager by lazy { zh.b_2(this) }

    /**
     * The listener is registered during construction so it is in place before onCreate sends its
     * context-available callbacks.
     */
    init {
        addOnContextAvailableListener(ActivityInjector(this, 0))
    }

    override fun generatedComponent(): Any = componentManager.t()

    /**
     * Request code 99 links the permission request to its result below. Other codes are only
     * passed to super.
     */
    private val locationPermissionRequestCode = 99
    var googleMap: GoogleMap? = null
    @Inject
    lateinit var locationManager: LocationManager
    private var lastLocation: Location? = null
    private lateinit var binding: ButtonBinding

    @Inject
    lateinit var locationRepository: LocationPickedService

    @Inject
    lateinit var addressService: AccountManager

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        centerMap()
    }

    override val screenName: String
        get() = "location_picker"

    /**
     * Does nothing until both the map and a location are present, so it is safe to call from
     * either path.
     */
    private fun centerMap() {
        Timber.e("Attempting to center map")
        val googleMap = this.googleMap
        val lastLocation = this.lastLocation
        if (googleMap != null && lastLocation != null) {
            val latLng = LatLng(lastLocation.latitude, lastLocation.longitude)
            Timber.e("Centering map")
            // Zoom level 17 with no tilt and no bearing, which gives a flat, north-up,
            // street-level view.
            val cameraPosition = CameraPosition(latLng, 17f, 0f, 0f)
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    private fun loadLastKnownLocation() {
        Timber.e("Fetching last known location")
        val criteria = Criteria()
        // An empty Criteria with enabledOnly = false can return a provider that is switched off.
        // Its last known location may then be null, and centerMap does nothing.
        val provider: String? = locationManager.getBestProvider(criteria, false)
        lastLocation = provider?.let { locationManager.getLastKnownLocation(it) }
        centerMap()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ButtonBinding .inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationIcon(R.drawable.ic_llmembers_arrow_back_ios_new_black_24dp)
        binding.toolbar.setNavigationOnClickListener(LocationPickerClickListener(this, 0))
        val supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady is called later, and only then can centerMap use the map.
        supportMapFragment.getMapAsync(this)

        // getLastKnownLocation needs this permission, so it is only read after this check passes.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            loadLastKnownLocation()
        } else {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    locationPermissionRequestCode
                )
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    locationPermissionRequestCode
                )
                // locationPermissionRequestCode is an
                // app-defined int constant. The callback method gets the
                // result of the request.
            }
        }

        // The click handler is index 1 of the same listener class, while the toolbar back arrow
        // uses index 0.
        binding.button.setOnClickListener(LocationPickerClickListener(this, 1))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == locationPermissionRequestCode) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The permission is checked again before reading the location, which
                // getLastKnownLocation requires.
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    Timber.e("User accepted location permission request")
                    loadLastKnownLocation()
                }
            } else {
                // On denial, or a cancelled request with empty arrays, no location is loaded and
                // the map keeps its default camera.
                Timber.e("User rejected location permission request")
            }
        }
    }

}
