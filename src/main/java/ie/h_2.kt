package ie

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.account.AccountDetailsState
import app.account.AccountDetailsViewModel
import app.config2.StoreLocaleManager
import app.util4.SharedUtilsKt
import com.dorravex.model.theme.account.AccountDetailsTheme
import p0.p_2

/**
 * The restart scope of SharedUtilsKt.PhoneNumberField: runs it again with the arguments it was called with, its changed flags
 * marked as forced, on the runtime's composer wrapped in the p0.p_2 stand-in that the hand-written
 * composables cast to. [kind] tells apart the cases of the class R8 merged it into; the phone number field's is 1.
 */
class h_2(
    private val viewModel: AccountDetailsViewModel,
    private val localeUtil: StoreLocaleManager,
    private val state: AccountDetailsState,
    private val theme: AccountDetailsTheme?,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        SharedUtilsKt.PhoneNumberField(viewModel, localeUtil, state, theme, p_2.of(composer), updateChangedFlags(changed or 1))
    }
}
