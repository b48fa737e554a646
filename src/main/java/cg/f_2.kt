package cg

import androidx.compose.runtime.Composer
import app.products.ui.UiHelpers
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.util2.AppUtils
import app.venn.support.AppHelpers
import com.dorravex.model.theme.account.AccountTheme
import p0.p_2
import androidx.compose.material.SnackbarHostState

/**
 * The restart scopes of composables with three captured arguments (R8 merged them into one class,
 * told apart by [kind]): each runs its composable again with the arguments it was called with, its
 * changed flags marked as forced, on the runtime's composer wrapped in p0.p_2.
 */
class f_2(
    private val a1: Any?,
    private val a2: Any?,
    private val a3: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        val impl = p_2.of(composer)
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            5 -> AppHelpers.stateHostContent(a1 as SnackbarHostState, a2 as C0.q_2, a3 as Wi.l, impl, flags)
            6 -> UiHelpers.accountMenu(a1 as AccountTheme?, a2 as methodlinks.MethodLinks, a3 as callbacks.MethodLinksCallback, impl, flags)
            else -> AppUtils.ActiveFiltersStack(a1 as ArrayList<*>, a2 as C0.q_2?, a3 as app.filter.active.ActiveFilterHandler, impl, flags)
        }
    }
}
