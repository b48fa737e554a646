/*
 * Loads the store list once, when the view model is constructed, and publishes it through a state
 * flow. The flow starts at INITIAL and moves to EMPTY or to a StoreLocationsSuccess that holds
 * both the full list and the currently displayed list. filterStores and selectStore rebuild that
 * success state with copy, so each throws if the load has not succeeded. getCurrentLatLng only
 * starts a location request while locationPermission is true, and the result is delivered through
 * DelegatingCallback wrapping a LocationLambda.
 */
package app.storelocations

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.dorravex.model.api.StoreLocationResponse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import app.bridge.ServiceHolder
import listeners.FailureListener
import location.FusedLocationClient

class StoreLocatorViewModel(
    private val storeLocationService: io.sentry.util.i_2,
    private val fusedLocationProviderClient: FusedLocationClient,
) :
    ViewModel() {

    /**
     * Typed as Any so it can hold either the status constants or a StoreLocationsSuccess; readers
     * must check the type before casting.
     */
    internal val _storeLocationState = MutableStateFlow<Any>(StoreLocationStatus.INITIAL)
    val storeLocationStateFlow: StateFlow<Any> = _storeLocationState

    /**
     * Starts false, and it is exposed as mutable LiveData. getCurrentLatLng therefore returns null
     * until a caller sets it to true.
     */
    private val locationPermissionMutable = MutableLiveData(false)
    val locationPermission: MutableLiveData<Boolean> = locationPermissionMutable

    init {
        viewModelScope.launch {
            try {
                val storeLists = (storeLocationService.a as ServiceHolder).getStoreLocations()
                // A null list leaves the state at INITIAL. An exception is caught and has the same
                // effect.
                if (storeLists != null) {
                    if (storeLists.isEmpty()) {
                        _storeLocationState.value = StoreLocationStatus.EMPTY
                    } else {
                        // The same list fills both the original and the displayed slots, and no
                        // current location or selection is set yet.
                        _storeLocationState.value =
                            StoreLocationsSuccess(
                                storeLists,
                                storeLists,
                                null,
                                null
                            )
                    }
                }
            } catch (e: Exception) {
                // No action needed on catch
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun getCurrentLatLng(): LatLng? {
        if (locationPermission.value == true) {
            val cancellationTokenSource = CancellationTokenSource()
            fusedLocationProviderClient.getCurrentLocation(
                100,
                cancellationTokenSource.token
            ).addOnSuccessListener(DelegatingCallback(LocationLambda(this, 1), 0))
                .addOnFailureListener(FailureListener(1))
            // The location request is asynchronous, so this reads whatever currentLocation the
            // success state already held when the method was called.
            if ((_storeLocationState.value as StoreLocationsSuccess).currentLocation != null)
                return (_storeLocationState.value as StoreLocationsSuccess).currentLocation
        }
        return null
    }

    /**
     * Matches case-insensitively on name and always filters the original list, so a shorter query
     * widens the results again. For example, "ma" keeps both "Main St" and "Mall", while an empty
     * query keeps every store.
     */
    fun filterStores(searchText: String) {
        val listStore =
            (_storeLocationState.value as StoreLocationsSuccess).originalOfStoreLocation.filter {
                it.name.contains(searchText, true)
            }
        _storeLocationState.value =
            (_storeLocationState.value as StoreLocationsSuccess).copy(listOfStoreLocation = listStore)
    }

    /**
     * Passing null clears the single-store display and leaves both lists as they were.
     */
    fun selectStore(store: StoreLocationResponse?) {
        _storeLocationState.value =
            (_storeLocationState.value as StoreLocationsSuccess).copy(displaySingleLocation = store)
    }

}
