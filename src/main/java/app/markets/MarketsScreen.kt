package app.markets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import app.keys.NavigationEvent
import app.modifier.applyPadding
import app.theming.backgroundWithShape
import app.util.AppUtils
import com.dorravex.model.config.MarketsConfigTheme
import helpers.AppHelpers
import settings.MarketViewModel
import settings.loadMarkets
import settings.saveMarket
import ui.TextButton

/**
 * The markets screen (SettingsFragment's markets style; home.ScreenContentLambda kind 20 calls
 * [markets]): on the markets theme's background and padding, the country picker of the view
 * model's markets (loadMarkets, started as the screen shows), each named by app.keys.NavigationEvent kind 10 (the market's display title,
 * else the country's name) and picked through its kind 11 (the market becomes the selection).
 * The theme's save button stores the pick in the store's preferences (saveMarket), as the settings
 * screen's Save does. Nothing is drawn without a theme. Guess: the screen exists nowhere.
 */
object MarketsScreen {

    @Composable
    fun Markets(theme: MarketsConfigTheme?, viewModel: MarketViewModel) {
        theme ?: return
        LaunchedEffect(viewModel) { viewModel.loadMarkets() }
        val state = viewModel.state.collectAsState().value
        val locale = LocalConfiguration.current.locales[0]
        Box(
            modifier = Modifier.fillMaxSize().backgroundWithShape(theme.backgroundColor, RectangleShape).applyPadding(theme.padding),
            contentAlignment = Alignment.Center,
        ) {
            Column {
                theme.country?.let { country ->
                    @Suppress("UNCHECKED_CAST")
                    AppUtils.showDropdown(
                        Modifier.fillMaxWidth(),
                        country,
                        country.label.text ?: "",
                        state.possibleMarketsConfigList.mapTo(ArrayList()) { it.countryCode },
                        state.userSelectedValue.countryCode,
                        NavigationEvent(10, viewModel, locale) as (String) -> String,
                        NavigationEvent(11, viewModel, theme) as (String) -> Unit,
                    )
                }
                theme.actions?.save?.let { save ->
                    TextButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = save.text ?: AppHelpers.localizedString(2131952149),
                        theme = save,
                        onClick = { viewModel.saveMarket() },
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    /** [Markets] in the composer form home.ScreenContentLambda kind 20 calls. */
    @Suppress("UNUSED_PARAMETER")
    fun markets(theme: MarketsConfigTheme?, viewModel: MarketViewModel, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Markets(theme, viewModel) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
