/*
 * Success state holding the displayed store list, the original list, an optional single store to
 * display and an optional current position.
 */
package app.storelocations

import com.google.android.gms.maps.model.LatLng
import com.dorravex.model.api.StoreLocationResponse

data class StoreLocationsSuccess(
    val listOfStoreLocation: List<StoreLocationResponse>,
    val originalOfStoreLocation: List<StoreLocationResponse>,
    val displaySingleLocation: StoreLocationResponse?,
    val currentLocation: LatLng?,
) : StoreLocationsState()
