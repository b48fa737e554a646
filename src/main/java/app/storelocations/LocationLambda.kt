/*
 * Callback on an untyped value. Mode 0 ignores the value and clears the view model's selected
 * store. Any other mode treats the value as a Location and writes it as currentLocation into the
 * current success state.
 */
package app.storelocations

import android.location.Location
import com.google.android.gms.maps.model.LatLng

class LocationLambda(
    private val viewModel: StoreLocatorViewModel,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                viewModel.selectStore(null)
            }
            else -> {
                // This cast sits outside the try, so a null or non-Location value throws to the
                // caller instead of being swallowed.
                val location = value as Location
                try {
                    val stateFlow = viewModel._storeLocationState
                    val current = stateFlow.value as StoreLocationsSuccess
                    // copy keeps every other field of the success state and replaces only
                    // currentLocation, so a new state object is emitted.
                    stateFlow.value = current.copy(
                        currentLocation = LatLng(location.latitude, location.longitude)
                    )
                } catch (e: Exception) {
                    // The location is dropped while the state is not a success state
                }
            }
        }
    }
}
