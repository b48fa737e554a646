/*
 * Builds the page frame for an AccountDetailsFragment3 host, with the same layout
 * AccountDetailsScreen gives AccountDetailsFragment2. Kind 1, called from ThemedProfileScreen,
 * lays out a scaffold. Its slots get this class with kind 0 for the top bar and ThemedComposable
 * kind 12 for the body. Kind 0 fills the top bar with NavigationIconContent and the
 * AccountDetailsContent kind 1 title.
 */
package account3

import app.core2.W1_2.a as Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import app.config2.InfoConfigRepository
import app.ui.common.NavigationIconContent
import app.ui.topbar.VennOldTopBar
import app.input.ThemedComposable
import com.dorravex.model.theme.account.AccountDetailsTheme

/**
 * Kind 0 draws the top bar, any other kind the scaffold of the page.
 */
internal class ProfileScreenContent(
    private val kind: Int,
    private val host: AccountDetailsFragment3,
    private val theme: AccountDetailsTheme?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Same skip rule as AccountDetailsScreen: changed 2 can skip when the composer
                // allows it, while changed 3 draws.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The bar also gets the navigation bar theme and the host's button linker
                    // along with the icon and title lambdas.
                    VennOldTopBar(
                        null,
                        theme?.navigationBarTheme,
                        host.buttonLinker,
                        false,
                        composableLambda(composer, 987657851, true, NavigationIconContent(host, 8)),
                        null,
                        composableLambda(composer, 177082297, true, AccountDetailsContent(1, theme)),
                        composer,
                        1598016,
                        41,
                    )
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A missing colour string falls back to white, an unparsable one makes
                    // parseColor throw, and a vennConfig that is not an InfoConfigRepository fails
                    // the cast.
                    val backgroundColor = (host.vennConfig as InfoConfigRepository).theme2.backgroundColor?.color
                        ?.let { Color(android.graphics.Color.parseColor(it)) }
                        ?: Color.White
                    // The background goes in as the packed value of the Color, converted to a
                    // Long.
                    Scaffold(
                        null,
                        null,
                        composableLambda(composer, 653457916, true, ProfileScreenContent(0, host, theme)),
                        null,
                        null,
                        null,
                        0,
                        false,
                        null,
                        false,
                        null,
                        0f,
                        0L,
                        0L,
                        0L,
                        backgroundColor.value.toLong(),
                        0L,
                        composableLambda(composer, -111128267, true, ThemedComposable(12, host, theme)),
                        composer,
                        384,
                        12582912,
                        98299,
                    )
                }
            }
        }
    }
}
