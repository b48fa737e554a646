package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewModelScope
import app.modifier.applyPadding
import app.settings.ui.CountryNameLambda
import app.settings.ui.LocalSettingsTheme
import app.settings.ui.SettingsUpdateLambda
import app.theming.backgroundWithShape
import app.util.AppUtils
import com.dorravex.model.theme.settings.SettingsThemeItem
import helpers.AppHelpers
import kotlinx.coroutines.launch
import settings.CountrySettingsViewModel
import settings.ScreenComponents
import settings.Show
import settings.applySettings
import settings.updateCloneStore
import ui.TextButton

/**
 * The settings screen (SettingsFragment in its non-markets styles; home.ScreenContentLambda kind 20
 * calls [settingsScreen]): on the settings theme's background and padding, a themed picker for each
 * of the language, currency, country, city and clone store that the view model shows (a hidden
 * item, or one the theme has no look for, draws nothing), then the save button, which applies the
 * settings. A pick goes to app.settings.ui.SettingsUpdateLambda (the clone store to
 * updateCloneStore); countries are shown by name.
 */
object VennComponents {

    @Composable
    internal fun SettingsScreen(modifier: Modifier, viewModel: CountrySettingsViewModel) {
        val theme = LocalSettingsTheme.current
        val state = viewModel.state.collectAsState().value
        val locale = LocalConfiguration.current.locales[0]
        Column(modifier.backgroundWithShape(theme.backgroundColor, RectangleShape).applyPadding(theme.padding)) {
            Picker(theme.language, state.language, null) { SettingsUpdateLambda(viewModel, 0).invoke(it) }
            Picker(theme.currency, state.currency, null) { SettingsUpdateLambda(viewModel, 2).invoke(it) }
            Picker(theme.country, state.country, CountryNameLambda(1, locale)) { SettingsUpdateLambda(viewModel, 4).invoke(it) }
            Picker(theme.city, state.city, null) { SettingsUpdateLambda(viewModel, 3).invoke(it) }
            Picker(theme.cloneStore, state.cloneStore, null) { store ->
                viewModel.viewModelScope.launch { viewModel.updateCloneStore(store) }
            }
            theme.actions?.save?.let { save ->
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = save.text ?: AppHelpers.localizedString(2131952149),
                    theme = save,
                    onClick = {
                        viewModel.state.value = viewModel.state.value.copy(saveLoading = true)
                        viewModel.viewModelScope.launch { viewModel.applySettings() }
                    },
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    @Composable
    private fun Picker(
        theme: SettingsThemeItem?,
        item: ScreenComponents,
        label: ((String) -> String)?,
        onPicked: (String) -> Unit,
    ) {
        if (theme == null || item !is Show) return
        AppUtils.showDropdown(
            Modifier.fillMaxWidth(), theme, theme.label.text ?: "", ArrayList(item.possibleValues), item.value, label, onPicked,
        )
    }

    /** [SettingsScreen] in the composer form home.ScreenContentLambda kind 20 calls. */
    @Suppress("UNUSED_PARAMETER")
    internal fun settingsScreen(modifier: Modifier, viewModel: CountrySettingsViewModel, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { SettingsScreen(modifier, viewModel) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
