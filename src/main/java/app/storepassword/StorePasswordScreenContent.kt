/*
 * Resolves the store password theme from the composition-local theme and info configs, then
 * renders the screen with the fragment's view model, router and preferences.
 */
package app.storepassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.theme.LocalInfoConfig
import app.theme.LocalThemeConfig
import app.venn.support.AppHelpers
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.theme.VennStyles

@Composable
fun StorePasswordScreenContent(screen: StorePasswordFragment) {
    val config = LocalThemeConfig.current.storePasswordTheme

    val infoConfig = LocalInfoConfig.current

    // getTheme combines the screen's theme config with the info config for the StorePassword
    // screen configuration.
    val storePasswordTheme =
        VennStyles.getTheme(
            config,
            infoConfig,
            ScreenConfigurations.StorePassword
        )

    val style = storePasswordTheme.style

    // Style ordinal 1 and every other ordinal make the same storePasswordScreen call. The theme is
    // cast to StorePasswordTheme, so any other theme type throws ClassCastException.
    when (style.ordinal) {
        1 -> {

            AppHelpers.storePasswordScreen(
                screen.viewModel,
                screen.router,
                screen.sharedPreferences,
                storePasswordTheme.theme as StorePasswordTheme,
                currentComposer,
                0,
            )
        }
        else -> {

            AppHelpers.storePasswordScreen(
                screen.viewModel,
                screen.router,
                screen.sharedPreferences,
                storePasswordTheme.theme as StorePasswordTheme,
                currentComposer,
                0,
            )
        }
    }

}
