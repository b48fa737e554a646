package Ge

import androidx.compose.runtime.Composer
import app.core5.ScreenSupport
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.support.AppUiUtils
import app.venn.support.AppHelpers
import com.dorravex.model.config.TierPointsRequirements
import com.dorravex.model.vlayout.VLoyaltyNextTierRequirements
import p0.p_2

/**
 * The restart scopes of composables with seven captured arguments (R8 merged them into one class,
 * told apart by [kind]): each runs its composable again with the arguments it was called with, its
 * changed flags marked as forced, on the runtime's composer wrapped in p0.p_2.
 */
class X_2(
    private val a1: Any?,
    private val a2: Any?,
    private val a3: Any?,
    private val a4: Any?,
    private val a5: Any?,
    private val a6: Any?,
    private val a7: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /** AppHelpers.loyaltyNextTierRequirements' restart (kind 0). */
    constructor(
        modifier: C0.q_2,
        attributes: VLoyaltyNextTierRequirements,
        state: Any?,
        nextTier: TierPointsRequirements,
        typefaces: Any?,
        viewModel: Any?,
        onOpenButtonLinkerClicked: Function1<*, *>,
        changed: Int,
    ) : this(modifier, attributes, state, nextTier, typefaces, viewModel, onOpenButtonLinkerClicked, changed, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val impl = p_2.of(composer)
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> AppHelpers.loyaltyNextTierRequirements(
                a1 as C0.q_2, a2 as VLoyaltyNextTierRequirements, a3 as Je.s_2, a4 as TierPointsRequirements, a5 as app.ui9.AppFontProvider,
                a6 as app.loyalty.LoyaltyWalletViewModel?, a7 as (com.dorravex.model.theme.base.LinkConfig) -> Unit, impl, flags,
            )
            1 -> AppUiUtils.loginScreen(
                a1 as app.login.LoginRegisterState, a2 as (app.login.LoginPreference) -> Unit, a3 as Function1<*, *>, a4 as () -> Unit,
                a5 as () -> Unit, a6 as () -> Unit, a7 as () -> Unit,
                impl, flags,
            )
            else -> ScreenSupport.animatedContent(
                a1, a2 as C0.q_2?, a3 as Function1<Any?, Any?>, a4 as C0.d_2, a5 as String, a6 as Function1<Any?, Any?>?,
                a7 as x0.a_2, impl, flags,
            )
        }
    }
}
