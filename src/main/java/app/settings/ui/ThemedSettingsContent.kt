package app.settings.ui

import androidx.compose.runtime.Composer
import app.product2.ScreenContentLambda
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
            val settingsTheme = theme.theme ?: SettingsTheme()
            // The key given to the composable lambda must stay the same across recompositions
            // so the same content lambda is reused.
            p0.d_2.a(
                LocalSettingsTheme provides settingsTheme,
                x0.b_2.c(758061351, ScreenContentLambda(fragment, settingsTheme, theme, 7), composer),
                composer,
                56
            )
        }
    }
}
