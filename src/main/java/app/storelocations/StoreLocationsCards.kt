package app.storelocations

import android.location.Location
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.modifier.applyPadding
import app.navigation.Router
import app.theme.LocalResourceProvider
import app.theme.cell.ResourceProvider
import app.ui.compose.UiHelpers
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import kotlinx.coroutines.launch

/** The zoom the near-me button brings the map to. */
private const val NEAR_ME_ZOOM = 14f

/**
 * The map of the store locator: a marker per listed store that has a location, and one at the
 * shopper's location once it is known ([markerState]). Tapping a store's marker selects it (its
 * card shows under the map); tapping the map clears the selection. The markers use the map's own
 * pin; [resourceProvider] is taken for the screen's other icons and not read here.
 */
@Composable
fun StoreLocationsMap(
    modifier: Modifier,
    cameraPositionState: CameraPositionState,
    viewModel: StoreLocatorViewModel,
    state: StoreLocationsSuccess,
    selectedStore: MutableState<StoreLocationResponse?>,
    markerState: MarkerState,
    @Suppress("UNUSED_PARAMETER") resourceProvider: ResourceProvider,
) {
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        onMapClick = {
            selectedStore.value = null
            LocationLambda(viewModel, 0).invoke(it)
        },
    ) {
        state.listOfStoreLocation.forEach { store ->
            val location = store.location ?: return@forEach
            val storeMarker = remember(store) { MarkerState(LatLng(location.latitude, location.longitude)) }
            Marker(
                state = storeMarker,
                title = store.name,
                onClick = {
                    selectedStore.value = store
                    viewModel.selectStore(store)
                    // false keeps the map's own behaviour: the title shows and the camera centres.
                    false
                },
            )
        }
        state.currentLocation?.let { current ->
            markerState.position = current
            Marker(state = markerState)
        }
    }
}

/**
 * The round button over the map that moves the camera to the shopper's location. The location is
 * asked for again on every tap; the camera moves only when one is known already (the first tap
 * after the permission is granted may find none).
 */
@Composable
fun NearMeButton(viewModel: StoreLocatorViewModel, cameraPositionState: CameraPositionState) {
    val scope = rememberCoroutineScope()
    val icon = LocalResourceProvider.current.getLocationIcon()
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .padding(16.dp)
            .size(48.dp)
            .background(Color.White, CircleShape)
            .clickable {
                viewModel.getCurrentLatLng()?.let { latLng ->
                    scope.launch {
                        cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(latLng, NEAR_ME_ZOOM))
                    }
                }
            },
    ) {
        if (icon != null) {
            Image(painter = icon, contentDescription = null)
        }
    }
}

/**
 * The card of the store picked on the map, numbered by its place in the listed stores; nothing
 * while no store is picked or the stores have not loaded.
 */
@Composable
fun SelectedStoreCard(viewModel: StoreLocatorViewModel, theme: StoreLocationsTheme, router: Router) {
    val state = viewModel.storeLocationStateFlow.collectAsState().value as? StoreLocationsSuccess ?: return
    val store = state.displaySingleLocation ?: return
    storeCard(
        index = state.listOfStoreLocation.indexOf(store).coerceAtLeast(0),
        theme = theme,
        data = store,
        router = router,
        viewModel = viewModel,
        state = state,
    )
}

/**
 * A store's card: its number (position + 1) and name, its address on one line, its distance from
 * the shopper once their location is known, and a directions button that opens the way there in
 * Google Maps. Tapping the card selects the store.
 */
@Composable
fun StoreCardContent(
    index: Int,
    theme: StoreLocationsTheme,
    viewModel: StoreLocatorViewModel,
    data: StoreLocationResponse,
    router: Router,
) {
    val location = data.location
    val current = (viewModel.storeLocationStateFlow.value as? StoreLocationsSuccess)?.currentLocation
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { viewModel.selectStore(data) }
            .applyPadding(theme.storeCardStyle?.padding),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            UiHelpers.ThemedLabel(text = "${index + 1}", labelTheme = theme.numberLabel)
            UiHelpers.ThemedLabel(text = data.name, labelTheme = theme.nameLabel)
        }
        val address = data.address
        val addressLine = listOfNotNull(
            address?.addressLine1, address?.addressLine2, address?.city, address?.state, address?.zip, address?.country,
        ).filter { it.isNotBlank() }.joinToString(", ")
        if (addressLine.isNotEmpty()) {
            UiHelpers.ThemedLabel(text = addressLine, labelTheme = theme.addressLabel)
        }
        if (location != null && current != null) {
            val meters = FloatArray(1)
            Location.distanceBetween(current.latitude, current.longitude, location.latitude, location.longitude, meters)
            UiHelpers.ThemedLabel(text = String.format("%.1f km", meters[0] / 1000f), labelTheme = theme.distanceLabel)
        }
        if (location != null) {
            UiHelpers.ThemedLabel(
                text = theme.directionsButton?.text ?: "Directions",
                labelTheme = theme.directionsButton,
                onClick = {
                    router.openUrl(
                        "https://www.google.com/maps/dir/?api=1&destination=${location.latitude},${location.longitude}"
                    )
                },
            )
        }
    }
}
