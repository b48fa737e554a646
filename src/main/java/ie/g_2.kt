package ie

import androidx.compose.foundation.lazy.LazyListScope
import app.account.AccountDetailsState
import app.account.AccountDetailsViewModel
import app.config2.StoreLocaleManager
import app.home.AddressFormLambda
import app.login.ComposeContent
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.model.theme.account.AccountDetailsTheme

/**
 * The list content of SharedUtilsKt.PhoneNumberField: the details section (AddressFormLambda's
 * kind 5: the names, the remembered [phoneNumberView] and save), then the e-mail section
 * (login.ComposeContent's kind 15: the e-mail and the password reset). Guess: the content's body
 * exists nowhere; these two item contents take its captured values in its order, each a white
 * section on the list's grey. The form's other item contents (AccountDetailsContent's kinds 2 to 4,
 * input.ThemedComposable's 14 and 15, ComposeContent's 14) would host the phone view or the save a
 * second time, and nothing tells where they go.
 */
class g_2(
    private val localeUtil: StoreLocaleManager,
    private val theme: AccountDetailsTheme?,
    private val state: AccountDetailsState,
    private val viewModel: AccountDetailsViewModel,
    private val phoneNumberView: PhoneNumberView,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        S.q_2.b(scope, x0.a_2(-1102474461, AddressFormLambda(localeUtil, theme, state, viewModel, phoneNumberView, 5), true))
        S.q_2.b(scope, x0.a_2(-1586311934, ComposeContent(localeUtil, theme, state, viewModel, 15), true))
    }
}
