package Ag

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.support.AppUiUtils
import app.util4.SharedUtilsKt
import app.venn.support.AppHelpers
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.theme.wishlist.WishlistTheme
import p0.p_2

/**
 * The restart scopes of composables with three captured arguments (R8 merged them into one
 * class, told apart by [kind]): each runs its composable again with the arguments it was called
 * with, its changed flags marked as forced. The runtime hands it its own composer, which is wrapped
 * in the p0.p_2 stand-in that the hand-written composables cast to.
 */
class r(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        val impl = p_2.of(composer)
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            16 -> SharedUtilsKt.LocalOwnersProvider(first as O3.m_2, second as z0.f_2, third as x0.a_2, impl, flags)
            18 -> SharedUtilsKt.TeamPresenceSection(first as C0.q_2, second as String?, teamPresence(third), impl, flags)
            20 -> AppHelpers.wishlistEmptyState(first as WishlistTheme?, second as app.prefs.ButtonLinker, third as Function0<Unit>, impl, flags)
            22 -> AppUiUtils.detailList(first as C0.q_2, second as app.plp.search.SearchViewState, third as (Any?) -> Any?, impl, flags)
            23 -> AppUiUtils.masterList(first as C0.q_2, second as app.plp.search.SearchViewState, third as Function2<Any?, Any?, Any?>, impl, flags)
            else -> AppHelpers.storePasswordSection(
                first as C0.q_2, second as StorePasswordTheme, third as app.storepassword.StorePasswordViewModel, impl, flags,
            )
        }
    }

    /** Intercom's team presence state (Kotlin-internal in its SDK), as TeamPresenceSection takes it. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun teamPresence(value: Any?) = value as io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState
}
