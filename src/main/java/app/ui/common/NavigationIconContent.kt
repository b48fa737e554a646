package app.ui.common

import account3.AccountDetailsFragment3
import account3.ProfileBackAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core2.Divider as Icon
import com.dorravex.android.R
import io.sentry.config.a_2.Companion.I as painterResource

/**
 * Navigation icon slot of a top bar drawn with the composer by hand. Kind 8, the one its callers
 * build, is the back icon of the account details page (ProfileScreenContent): a tap follows the
 * "back" link through ProfileBackAction kind 0; the icon keeps the content colour.
 */
class NavigationIconContent(
    private val host: AccountDetailsFragment3,
    private val kind: Int,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Skip redrawing when no input changed and the composer is skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(
                painterResource(R.drawable.ic_arrow_back, composer, 6),
                null,
                Modifier.padding(24.dp).clickable { ProfileBackAction(0, host).invoke() },
                0L,
                composer,
                56,
                8,
            )
        }
    }
}
