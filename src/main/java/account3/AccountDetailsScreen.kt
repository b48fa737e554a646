/*
 * Builds the frame of the account details page for an AccountDetailsFragment2 host. Kind 1, called
 * from ThemedAccountDetails, lays out a scaffold. Its slots get this class again with kind 0 for
 * the top bar and AccountTopBarContent kind 1 for the form. Kind 0 fills the top bar with the back
 * icon and the title.
 */
package account3

import app.core2.W1_2.a as Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import app.config2.InfoConfigRepository
import app.ui.topbar.VennOldTopBar
import com.dorravex.model.theme.account.AccountDetailsTheme

/**
 * Kind 0 draws the top bar, any other kind the scaffold of the account details page.
 */
internal class AccountDetailsScreen(
    private val kind: Int,
    private val fragment: AccountDetailsFragment2,
    private val theme: AccountDetailsTheme?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Skips only when changed masked with 0xb is exactly 2 and the composer allows
                // skipping; changed 3 still draws.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The back icon comes from AccountTopBarContent kind 0 and the title from
                    // AccountDetailsContent kind 0, both bound to the same theme.
                    VennOldTopBar(
                        null,
                        theme?.navigationBarTheme,
                        fragment.buttonLinker,
                        false,
                        composableLambda(composer, -2098096997, true, AccountTopBarContent(0, fragment, theme)),
                        null,
                        composableLambda(composer, 1386294745, true, AccountDetailsContent(0, theme)),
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
                    // A missing colour gives white, an unparsable colour string makes parseColor
                    // throw IllegalArgumentException, and the cast throws if vennConfig is not an
                    // InfoConfigRepository.
                    val backgroundColor = (fragment.vennConfig as InfoConfigRepository).theme2.backgroundColor?.color
                        ?.let { Color(android.graphics.Color.parseColor(it)) }
                        ?: Color.White
                    // The background colour goes in as the packed value of the Color, converted to
                    // a Long.
                    Scaffold(
                        null,
                        null,
                        composableLambda(composer, 1862670364, true, AccountDetailsScreen(0, fragment, theme)),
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
                        composableLambda(composer, 1098084181, true, AccountTopBarContent(1, fragment, theme)),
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
