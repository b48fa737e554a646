package A1

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.support.AppUiUtils
import app.venn.support.AppHelpers
import com.dorravex.model.api.Category
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.vlayout.VVirtualWalletCard
import p0.p_2

/**
 * The restart scopes of composables with five captured arguments (R8 merged them into one class,
 * told apart by [kind]): each runs its composable again with the arguments it was called with, its
 * changed flags marked as forced, on the runtime's composer wrapped in p0.p_2.
 */
class q_2(
    private val a1: Any?,
    private val a2: Any?,
    private val a3: Any?,
    private val a4: Any?,
    private val a5: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /** AppUiUtils.walletCardLayout's restart (kind 0). */
    constructor(
        modifier: C0.q_2,
        card: VVirtualWalletCard,
        qrContent: String,
        walletUrl: String?,
        onOpenButtonLinkerClicked: (Any?) -> Unit,
        changed: Int,
    ) : this(modifier, card, qrContent, walletUrl, onOpenButtonLinkerClicked, changed, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val impl = p_2.of(composer)
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> AppUiUtils.walletCardLayout(
                a1 as C0.q_2, a2 as VVirtualWalletCard, a3 as String, a4 as String?, a5 as (Any?) -> Unit, impl, flags,
            )
            14 -> AppUiUtils.menuItemRow(a1 as C0.q_2, a2 as ListCellTheme?, a3 as Category, a4 as Category?, a5 as () -> Unit, impl, flags)
            else -> AppHelpers.storePasswordInput(
                a1 as C0.q_2, a2 as StorePasswordTheme, a3 as app.storepassword.StorePasswordViewModel,
                a4 as app.navigation2.AppNavigator, a5 as app.prefs.VennSharedPreferences, impl, flags,
            )
        }
    }
}
