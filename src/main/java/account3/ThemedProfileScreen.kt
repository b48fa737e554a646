/*
 * Resolves the theme for an AccountDetailsFragment3 host and draws ProfileScreenContent kind 1,
 * the page scaffold, with it inside WindowInsetsContent.
 */
package account3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.insets.WindowInsetsContent
import app.theme.LocalInfoConfig as InfoConfigKey
import app.theme.LocalThemeConfig as ThemeConfigKey
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles

/**
 * Same theme lookup as ThemedAccountDetails, keyed to the account details screen, but drawing the
 * page for an AccountDetailsFragment3 host.
 */
internal class ThemedProfileScreen(
    private val host: AccountDetailsFragment3,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips when changed masked with 0xb is exactly 2 and the composer allows skipping;
        // otherwise the theme lookup runs again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The theme comes from the account details part of the theme config together with the
            // info config, both read from composition locals.
            val theme = VennStyles.getTheme(
                composer.consume(ThemeConfigKey).accountDetailsTheme,
                composer.consume(InfoConfigKey),
                ScreenConfigurations.AccountDetails,
            ).theme
            WindowInsetsContent(false, false, composableLambda(composer, 1293617911, true, ProfileScreenContent(1, host, theme)), composer, 384)
        }
    }
}
