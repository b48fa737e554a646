package screens

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.util.UiHelpers
import p0.p_2
import account.AccountState
import accountui.AccountAction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import app.prefs.ButtonLinker
import callbacks.LoginCallback
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.Padding
import itemlambdas.ItemCallback

/**
 * The restart scope of UiHelpers.AccountScreen: runs it again with the arguments it was called with, its
 * changed flags marked as forced. The runtime hands it its own composer, which is wrapped in the
 * p0.p_2 stand-in that the hand-written composables cast to.
 */
class AccountScreenRestart(
    private val modifier: Modifier,
    private val contentPadding: PaddingValues?,
    private val state: AccountState,
    private val theme: AccountTheme?,
    private val list: List<*>?,
    private val customer: Customer?,
    private val buttonLinker: ButtonLinker,
    private val onLoginClicked: LoginCallback,
    private val onLogoutClicked: AccountAction,
    private val onDeleteAccountClicked: AccountAction,
    private val onLinkClicked: ItemCallback,
    private val onItemClicked: ItemCallback,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.AccountScreen(modifier, contentPadding, state, theme, list, customer, buttonLinker, onLoginClicked, onLogoutClicked, onDeleteAccountClicked, onLinkClicked, onItemClicked, p_2.of(composer), updateChangedFlags(changed or 1), default)
    }
}
