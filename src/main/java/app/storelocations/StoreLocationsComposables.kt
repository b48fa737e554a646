/*
 * Compose UI for the store locator screen. It shows a map with a near-me button and a
 * selected-store card, plus a search bar that, while in use, swaps those for a scrolling list of
 * store cards. The refreshNearMe flag in storeLocationsScreen decides which group is visible:
 * focusing or tapping the search bar sets it, and clearing focus or tapping the results' empty
 * area resets it. Each search edit goes straight to viewModel.filterStores, and the list renders
 * the state.listOfStoreLocation it is given. The Composer-taking overloads wrap the composable
 * versions for callers that pass the composer by hand.
 */
package app.storelocations

import T5.ThemedTextField
import com.dorravex.android.R
import ui.withOptionalBackground as hexBackground
import app.navigation.Router
import app.modifier.applyPadding
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import app.theme.LocalResourceProvider
import app.theme.cell.ResourceProvider

@Composable
fun showMessage(modifier: Modifier) {
    // Shows the image supplied by the current resource provider, if there is one
    val painter = LocalResourceProvider.current.painter()
    // With no painter nothing is emitted, so the modifier is never applied and takes no space in
    // the layout.
    if (painter != null) {
        Image(painter = painter, contentDescription = null, modifier = modifier)
    }
}

@Composable
fun storeCard(
    modifier: Modifier = Modifier,
    index: Int = 1,
    theme: StoreLocationsTheme,
    data: StoreLocationResponse,
    router: Router,
    viewModel: StoreLocatorViewModel,
    state: StoreLocationsSuccess,
){
    // An Int here is a percentage of the card's shorter side, so a 200dp by 80dp card gets 8dp
    // corners.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10),
    ){
        StoreCardContent(index, theme, viewModel, data, router)
    }
}

/**
 * [storeCard] with the composer passed by hand, as its restart lambda
 * ([StoreLocationsScreenContent]) calls it: bit 0 of [defaults] leaves the modifier out, bit 1 the
 * index.
 */
@JvmName("storeCardWithComposer")
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun storeCard(
    modifier: Modifier?,
    index: Int,
    theme: StoreLocationsTheme,
    data: StoreLocationResponse,
    router: Router,
    viewModel: StoreLocatorViewModel,
    state: StoreLocationsSuccess,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Each set bit in defaults swaps in storeCard's own default. With defaults = 2 and index 4,
    // the card keeps the passed modifier but gets index 1. A null modifier also falls back to
    // Modifier. The lambda is then cast to its composer-taking form and run with the caller's
    // composer and a changed value of 0.
    val content: @Composable () -> Unit = {
        storeCard(
            modifier = if (defaults and 1 == 0 && modifier != null) modifier else Modifier,
            index = if (defaults and 2 == 0) index else 1,
            theme = theme,
            data = data,
            router = router,
            viewModel = viewModel,
            state = state,
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Composable
fun storeLocationList(
    modifier: Modifier,
    theme: StoreLocationsTheme,
    data: List<StoreLocationResponse?>,
    router: Router,
    viewModel: StoreLocatorViewModel,
    state: StoreLocationsSuccess,
    emptySpaceClick: () -> Unit,

) {
    // An empty list shows the fixed message instead. A list holding only nulls is not empty, so it
    // reaches the LazyColumn and shows just the tappable spacer.
    if(data.isEmpty()){
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxSize()
        ){
            Text(
                text = "Cannot find any result"
            )
        }
    }else{
        LazyColumn(
            modifier = Modifier.hexBackground("#FFFFFF", RectangleShape),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The index counts null entries too, so in [a, null, b] the card for b gets index 2.
            itemsIndexed(data) { index, item ->
                if (item != null) {
                    storeCard(
                        index = index,
                        theme = theme,
                        data = item,
                        router = router,
                        viewModel = viewModel,
                        state = state,
                    )
                }
            }
            // Tapping the space below the results
            item {
                // fillParentMaxSize makes the spacer as tall as the list's viewport, so a tappable
                // area that calls emptySpaceClick always follows the last card.
                Spacer(modifier = Modifier.fillParentMaxSize().clickable(onClick = emptySpaceClick))
            }
        }
    }
}

/**
 * [storeLocationsScreen] with the composer passed by hand, as the screen's restart lambda calls it;
 * the fragment's resource provider is handed down to the cards (the near-me button's icon).
 */
@JvmName("storeLocationsScreenWithComposer")
@Suppress("UNUSED_PARAMETER")
fun storeLocationsScreen(
    theme: StoreLocationsTheme,
    state: StoreLocationsSuccess,
    viewModel: StoreLocatorViewModel,
    router: Router,
    resourceProvider: ResourceProvider,
    composer: Composer,
    changed: Int,
) {
    // The provider makes LocalResourceProvider.current, read by showMessage, return the given
    // resourceProvider anywhere inside the screen.
    val content: @Composable () -> Unit = {
        CompositionLocalProvider(LocalResourceProvider provides resourceProvider) { storeLocationsScreen(theme, state, viewModel, router, resourceProvider) }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Composable
fun storeLocationsScreen(
    theme: StoreLocationsTheme,
    state: StoreLocationsSuccess,
    viewModel: StoreLocatorViewModel,
    router: Router,
    resourceProvider: ResourceProvider,
) {

    // Fallback used when state.currentLocation is null. The camera starts at zoom 10 on whichever
    // of the two applies.
    val defaultCameraPosition = LatLng(51.510067, -0.133869)
    // This initializer runs only when the state is first created, so a currentLocation that
    // arrives later does not move the camera on its own.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(state.currentLocation ?: defaultCameraPosition, 10f)
    }

    // True while the search bar is in use: the results replace the map and the cards
    val refreshNearMe = remember { mutableStateOf(false) }
    // The remembered text survives recomposition and feeds filterStores from both the keystroke
    // handler and the Search IME action.
    val searchText = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current

    // Only the enabled style is filled in, taken from the search bar theme. If theme.searchBar is
    // null, every field is null.
    val textFieldTheme = TextFieldTheme(
        enabled = TextFieldTheme(
            backgroundColor = theme.searchBar?.enabled?.backgroundColor,
            padding = theme.searchBar?.enabled?.padding,
            textStyle = theme.searchBar?.enabled?.textStyle,
            borderStyle = theme.searchBar?.border,
        )
    )

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // nearMeRef is later linked to selectedStoreRef.top, so the near-me button sits directly
        // above the selected-store card.
        val (mapRef, nearMeRef, searchBarRef, selectedStoreRef, resultsRef) = createRefs()

        // Remembered inside the layout's content and handed to the map, which shares them with its
        // markers.
        val selectedStore = remember { mutableStateOf<StoreLocationResponse?>(null) }
        val markerState = rememberMarkerState()

        // Hidden while the search view is open. AnimatedVisibility drops the map from composition
        // once its exit animation ends.
        AnimatedVisibility(visible = !refreshNearMe.value) {
            StoreLocationsMap(
                modifier = Modifier.constrainAs(mapRef, ConstraintLambda.ALIGN_CENTER),
                cameraPositionState = cameraPositionState,
                viewModel = viewModel,
                state = state,
                selectedStore = selectedStore,
                markerState = markerState,
                resourceProvider = resourceProvider,
            )
        }

        // A tap anywhere on the row opens the search view, even when the text field itself never
        // takes focus.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(searchBarRef, ConstraintLambda.ALIGN_TOP)
                .applyPadding(theme.searchBar?.enabled?.padding)
                .clickable { refreshNearMe.value = true }
        ) {
            // Focus drives refreshNearMe both ways, so clearFocus anywhere returns to the map.
            // Each edit filters immediately, and the Search action clears focus and filters once
            // more with the current text.
            ThemedTextField(
                modifier = Modifier.onFocusChanged { refreshNearMe.value = it.isFocused },
                singleLine = true,
                value = searchText.value,
                textFieldTheme = textFieldTheme,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onAny = {
                    focusManager.clearFocus()
                    viewModel.filterStores(searchText.value)
                }),
                onValueChange = {
                    searchText.value = it
                    viewModel.filterStores(it)
                },
                placeholder = stringResource(R.string.store_locations_search_placeholder),
                placeholderTheme = theme.searchBar?.enabled?.copy(padding = Padding.empty),
            )
        }

        // The results fill the area under the search bar and are visible only while the search
        // view is open.
        AnimatedVisibility(
            visible = refreshNearMe.value,
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(resultsRef) {
                    // Only the top edge is linked; the size comes from fillMaxSize.
                    top.linkTo(searchBarRef.bottom)
                }
                .applyPadding(theme.searchBar?.enabled?.padding)
                .clickable {
                    // Clearing focus triggers onFocusChanged, which already resets the flag. The
                    // explicit assignment covers a search view opened by the row click, where the
                    // field never had focus to lose.
                    focusManager.clearFocus()
                    refreshNearMe.value = false
                },
        ) {
            // The list shows state.listOfStoreLocation as given and applies no search text itself.
            storeLocationList(
                modifier = Modifier,
                theme = theme,
                data = state.listOfStoreLocation,
                router = router,
                viewModel = viewModel,
                state = state,
                emptySpaceClick = {
                    focusManager.clearFocus()
                    refreshNearMe.value = false
                },
            )
        }

        // Shown together with the map. Its bottom follows the selected-store card's top, so the
        // button moves when that card changes height.
        AnimatedVisibility(
            visible = !refreshNearMe.value,
            modifier = Modifier
                .constrainAs(nearMeRef) {
                    bottom.linkTo(selectedStoreRef.top)
                }
                .applyPadding(theme.storeCardStyle?.padding),
        ) {
            // The button gets the same cameraPositionState the map uses.
            NearMeButton(viewModel, cameraPositionState)
        }

        // ALIGN_BOTTOM pins the card to the parent's bottom and both side edges. Like the map, it
        // is hidden while searching.
        AnimatedVisibility(
            visible = !refreshNearMe.value,
            modifier = Modifier
                .constrainAs(selectedStoreRef, ConstraintLambda.ALIGN_BOTTOM)
                .applyPadding(theme.storeCardStyle?.padding),
        ) {
            SelectedStoreCard(viewModel, theme, router)
        }
    }
}
