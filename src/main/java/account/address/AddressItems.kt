package account.address

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.ListItemsLambda
import com.dorravex.model.config.AddressListTheme

/**
 * The address rows of the address list screen: one item per address of [addressesState], each
 * drawn by app.ui.ListItemsLambda's address row (the row and its separator) with the screen's
 * [theme], the screen state [uiState] (its customer) and [fragment] for the row's actions, and an
 * edit state remembered per row. No address adds no rows.
 */
internal fun LazyListScope.addressItems(
    addressesState: State<*>,
    uiState: State<*>,
    theme: AddressListTheme?,
    fragment: AddressListFragment,
) {
    val addresses = addressesState.value as List<*>
    items(addresses.size) { index ->
        val editState = remember { mutableStateOf<Any?>(null) }
        // collectAsState hands out its MutableState as a State; the row reads it as it was built.
        ListItemsLambda(theme, addresses, uiState as MutableState<*>, fragment, editState)
            .invoke(this, index, currentComposer, 0)
    }
}
