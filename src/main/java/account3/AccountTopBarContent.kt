/*
 * Draws the two pieces of the account details page that need the fragment: the back icon of the
 * top bar and the form below it. Clicking the icon follows a back link through the fragment's
 * button linker. The form reads its state from the fragment's view model.
 */
package account3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import app.core2.Divider as Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorravex.android.R
import io.sentry.config.a_2.Companion.I as painterResource
import androidx.compose.ui.unit.dp
import app.account.AccountDetailsState
import app.util4.SharedUtilsKt
import app.sdk.util.SdkHelpers
import com.dorravex.model.theme.account.AccountDetailsTheme

/**
 * Kind 0 draws the back icon of the top bar, any other kind the account details form.
 */
internal class AccountTopBarContent(
    private val kind: Int,
    private val fragment: AccountDetailsFragment2,
    private val theme: AccountDetailsTheme?,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon colour comes from the back-button text style of the navigation bar
                    // theme; padding comes before clickable in the chain, so the 24dp ring lies
                    // outside the clickable area.
                    Icon(
                        painterResource(R.drawable.ic_arrow_back, composer, 6),
                        null,
                        Modifier.padding(24.dp).clickable { BackButtonAction(0, fragment).invoke() },
                        Color(SdkHelpers.parseColorOrDefault(-16777216, theme?.navigationBarTheme?.backButton?.textStyle?.textColor)).value.toLong(),
                        composer,
                        56,
                        0,
                    )
                }
            }

            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // No form is drawn while the state value is null; a non-null value must be an
                    // AccountDetailsState, or the cast throws.
                    val state = app.storefront.ui.T_2.G(fragment.viewModel.value.state, composer).value
                    if (state != null) {
                        SharedUtilsKt.PhoneNumberField(fragment.viewModel.value, fragment.localeUtil, state as AccountDetailsState, theme, p0.p_2.of(composer), 4680)
                    }
                }
            }
        }
    }
}
