/*
 * Lays out the address list screen. It resolves the theme for the Addresses screen from the
 * current theme and info composition locals, then builds a Scaffold. The top bar holds the back
 * icon and the title, and the body is a lazy column that lists the addresses first, then a
 * separator, then the add-address label.
 */
package account.address

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.theme.LocalInfoConfig
import app.theme.LocalThemeConfig
import app.ui.compose.VennTopBar
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles

internal class AddressListScreenContent(
    private val fragment: AddressListFragment,
    private val addressesState: State<*>,
    private val uiState: State<*>
) {
    @Composable
    operator fun invoke() {
        // This is resolved again on every recomposition. The nullable result is handed unchanged
        // to each child piece.
        val theme = VennStyles.getTheme(
            LocalThemeConfig.current.addressListTheme,
            LocalInfoConfig.current,
            ScreenConfigurations.Addresses
        ).theme
        Scaffold(
            topBar = {
                VennTopBar(navigationIcon = { AddressListLazyContent(theme, fragment, 0)() }) {
                    AddressListTopBarContent(theme, 0)()
                }
            },
            content = { padding ->
                LazyColumn(modifier = Modifier.padding(padding)) {
                    // Address rows are added before the two fixed items, so the separator and the
                    // add button always end the list.
                    addressItems(addressesState, uiState, theme, fragment)
                    item { AddressListTopBarContent(theme, 1)() }
                    item { AddressListLazyContent(theme, fragment, 1)() }
                }
            }
        )
    }
}
