package app.settings.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambda
import app.product2.ComposeContentLambda
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.settings.SettingsTheme

/** Provides the configured settings theme to the settings screen content. */
internal class ThemedSettingsContent(val fragment: SettingsFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when nothing changed and the composer allows it.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val theme = VennStyles.getTheme(
                fragment.configRepository.getConfig().theme.settingsTheme,
                fragment.configRepository.getAppConfig(),
                ScreenConfigurations.Settings
            )
            // A null theme falls back to the default SettingsTheme. A non-null value of another
            // type throws ClassCastException.
            val settingsTheme = theme.theme as SettingsTheme? ?: SettingsTheme()
            // The key given to composableLambda must stay the same across recompositions
            // so the same content lambda is reused.
            CompositionLocalProvider(
                LocalSettingsTheme provides settingsTheme,
                composableLambda(composer, 758061351, true, ComposeContentLambda(fragment, settingsTheme, theme, 7)),
                composer,
                56
            )
        }
    }
}
