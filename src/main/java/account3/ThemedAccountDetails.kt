/*
 * Looks up the account details theme and hands it to the page frame, AccountDetailsScreen kind 1,
 * inside a WindowInsetsContent wrapper.
 */
package account3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.insets.WindowInsetsContent
import app.theme.LocalInfoConfig as InfoConfigKey
import app.theme.LocalThemeConfig as ThemeConfigKey
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles

internal class ThemedAccountDetails(
    private val fragment: AccountDetailsFragment2,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Both configs are read from composition locals, which VennTheme provides above this
            // in onCreateView.
            val theme = VennStyles.getTheme(
                composer.consume(ThemeConfigKey).accountDetailsTheme,
                composer.consume(InfoConfigKey),
                ScreenConfigurations.AccountDetails,
            ).theme
            // A null theme is passed on as is; the inner classes then fall back to resource
            // strings or empty text.
            WindowInsetsContent(false, false, composableLambda(composer, -1792136937, true, AccountDetailsScreen(1, fragment, theme)), composer, 384)
        }
    }
}
