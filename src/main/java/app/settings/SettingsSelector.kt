package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.settings.SettingsThemeItem

/**
 * The older settings screen's selector of one setting ([item], its [text], [options], the
 * [selectedValue], [onSelect] and [onOpen]). That screen's selector is not in the tree and no
 * caller builds login.ComposeContent kind 6, so this draws nothing.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SettingsSelector(
    modifier: Modifier,
    item: SettingsThemeItem,
    text: String,
    options: ArrayList<String>,
    selectedValue: String,
    onSelect: SettingsAction,
    onOpen: SettingsAction,
) {
}
