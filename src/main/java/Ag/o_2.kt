package Ag

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.util2.AppUtils
import app.venn.support.AppHelpers
import com.dorravex.model.api.loyalty.LoyaltyTransactions
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.theme.loyalty.TransactionsCellTheme
import com.dorravex.model.theme.loyalty.TransactionsTheme
import p0.p_2

/**
 * The restart scopes of composables with two captured arguments (R8 merged them into one class,
 * told apart by [kind]): each runs its composable again with the arguments it was called with, its
 * changed flags marked as forced, on the runtime's composer wrapped in p0.p_2.
 */
class o_2(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /** The store password countdown's restart (kind 0). */
    constructor(theme: StorePasswordTheme, viewModel: app.storepassword.StorePasswordViewModel, changed: Int) :
        this(theme, viewModel, changed, 0)

    override fun invoke(composer: Composer, force: Int) {
        val impl = p_2.of(composer)
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            5 -> AppUtils.LoyaltyTransactionCell(first as LoyaltyTransactions, second as TransactionsCellTheme, impl, flags)
            6 -> AppUtils.TransactionsList(first as Je.s_2, second as TransactionsTheme, impl, flags)
            else -> AppHelpers.storePasswordCountdown(first as StorePasswordTheme, second as app.storepassword.StorePasswordViewModel, impl, flags)
        }
    }
}
