package app.storelocations

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation2.AppNavigator
import backend.TestStore
import backend.awaitValue
import backend.drawnIn
import backend.layOut
import backend.nodes
import backend.tapText
import backend.texts
import backend.waitFor
import backend.windows
import backend.withText
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.google.android.gms.maps.model.LatLng
import io.sentry.util.i_2
import location.FusedLocationClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The store locator: the stores come from the backend stand-in, and once the location permission
 * is granted the device's location (the platform's location manager, through the app's location
 * client) becomes the locator's current location. The navigator opens the locator on its stores.
 */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorViewModelTest {

    // The app started from the launcher calls the store at its own address (port 8080).
    @get:Rule val store = TestStore(port = 8080)

    /** The view model as SwitchingProvider's case 39 builds it: a location service holding the store's API, and the graph's location client (SwitchingProvider2's case 93). */
    private fun viewModel() = StoreLocatorViewModel(i_2().apply { a = store.endpoint }, FusedLocationClient(store.context))

    @Test
    fun storesLoadAndTheDevicesLocationBecomesTheCurrentLocation() {
        val viewModel = viewModel()
        val loaded = awaitValue { viewModel.storeLocationStateFlow.value as? StoreLocationsSuccess }
        assertEquals(listOf("High Street"), loaded.listOfStoreLocation.map { it.name })
        assertEquals(51.5072, loaded.listOfStoreLocation.single().location!!.latitude, 1e-6)

        shadowOf(store.context as Application).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        viewModel.locationPermission.value = true
        val locationManager = shadowOf(store.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // No fix yet: the request is made and nothing is known.
        assertNull(viewModel.getCurrentLatLng())
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.5155; longitude = -0.0922; time = System.currentTimeMillis()
        })

        assertEquals(LatLng(51.5155, -0.0922), awaitValue { viewModel.getCurrentLatLng() })
    }

    /**
     * The store locator as the navigator's goToStore opens it (the account menu's store entry, a module's store link):
     * its search bar tapped, it lists the store, drawn, below the bar's placeholder, drawn.
     */
    @Test
    fun theNavigatorOpensTheLocatorOnItsStores() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        (main.router as AppNavigator).goToStore(null)
        val search = main.getString(R.string.store_locations_search_placeholder)
        waitFor { layOut(main.window.decorView); search in windows().texts() }
        windows().nodes().tapText(search)
        waitFor { layOut(main.window.decorView); "High Street" in windows().texts() }

        val name = windows().nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "High Street" }
        assertTrue("High Street at ${name.boundsInWindow}", name.drawnIn(layOut(main.window.decorView)))
        // The field's placeholder above the list, where nothing lies under it (the map's own text does, before the tap).
        val placeholder = windows().nodes().withText(search)
        assertTrue("The placeholder at ${placeholder.boundsInWindow}", placeholder.drawnIn(layOut(main.window.decorView)))
    }
}
