package ie

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.viewinterop.AndroidView
import app.account.AccountDetailsState
import app.account.AccountDetailsViewModel
import app.config2.StoreLocaleManager
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.model.theme.account.AccountDetailsTheme

/**
 * The list content of SharedUtilsKt.PhoneNumberField: one item holding the remembered
 * [phoneNumberView], filled with the state's phone number when it is first shown (the view hands
 * each change to the view model through its own listener). Guess: the content's body exists
 * nowhere; [localeUtil], [theme] and [viewModel] are captured but not read here.
 */
class g_2(
    @Suppress("unused") private val localeUtil: StoreLocaleManager,
    @Suppress("unused") private val theme: AccountDetailsTheme?,
    private val state: AccountDetailsState,
    @Suppress("unused") private val viewModel: AccountDetailsViewModel,
    private val phoneNumberView: PhoneNumberView,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            AndroidView(factory = { phoneNumberView.apply { setupPhoneNumber(state.phoneNumber) } })
        }
    }
}
