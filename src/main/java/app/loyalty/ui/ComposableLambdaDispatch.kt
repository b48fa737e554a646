/*
 * Holds the arguments of one of four composable calls in eight untyped slots and, when invoked
 * with a composer, casts them back and repeats that call. Each constructor fills the slots and
 * fixes kind: the first sets 0, the third sets 3, and the second takes kind from its caller.
 * invoke switches on kind to pick renderLoyaltyRewardRate, emptyState, AccountRow or
 * TierProductCard. The changed argument it receives is not read, because each call's flag word
 * comes from a stored value.
 */
package app.loyalty.ui

import app.actions.ActionCallback
import app.config2.StoreLocaleManager
import app.loyalty.tier.LoyaltyTierComposables
import app.prefs.ButtonLinker
import app.shared.ui.AppHelpers
import emptystate.EmptyStateViews
import app.ui.util2.AppHelpers as UtilAppHelpers
import com.dorravex.model.api.loyalty.LoyaltyRewardRateSummary
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import kotlin.jvm.internal.Lambda

/** Restart lambda whose [kind] selects the composable that [invoke] calls again. */
class ComposableLambdaDispatch private constructor(
    private val kind: Int,
    private val content: Any?,
    private val index: Int,
    private val flags: Int,
    private val state: Any?,
    private val theme: Any?,
    private val callback: Any?,
    private val action: Function<*>?
) : Lambda<Unit>(2), Function2<p0.m_2, Int, Unit> {

    /**
     * Kind 0 stores summary in the state slot, rewardRateSummary in theme and localeProvider in
     * callback, which matches the casts in branch 0.
     */
    constructor(
        content: C0.q_2,
        summary: VLoyaltyPointsSummary,
        index: Int,
        rewardRateSummary: LoyaltyRewardRateSummary?,
        localeProvider: StoreLocaleManager,
        action: ActionCallback,
        flags: Int
    ) : this(0, content, index, flags, summary, rewardRateSummary, localeProvider, action)

    /**
     * Serves branches 1 and 2, so kind must be 1 or 2 for the casts to fit; title goes into the
     * theme slot, theme into callback and onClick into action.
     */
    constructor(
        content: Any?,
        state: Any?,
        title: String?,
        theme: Any?,
        onClick: Function0<Unit>?,
        index: Int,
        flags: Int,
        kind: Int
    ) : this(kind, content, index, flags, state, title, theme, onClick)

    /**
     * Kind 3 has no case of its own and reaches the else branch, which takes any kind other than
     * 0, 1 and 2.
     */
    constructor(
        content: C0.q_2,
        state: ProductState,
        index: Int,
        theme: ProductCellTheme,
        function: Function2<*, *, *>,
        function1: Function1<*, *>,
        flags: Int
    ) : this(3, content, index, flags, state, theme, function, function1)

    override fun invoke(composer: p0.m_2, changed: Int) {
        when (this.kind) {
            0 -> {
                // Branches 0 and 3 set the low bit of flags before p0.d_2.e0, so stored flags 6
                // arrive as 7.
                val updatedFlags = p0.d_2.e0(this.flags or 1)
                AppHelpers.renderLoyaltyRewardRate(
                    this.content as C0.q_2,
                    this.state as VLoyaltyPointsSummary,
                    this.index,
                    this.theme as LoyaltyRewardRateSummary?,
                    this.callback as StoreLocaleManager,
                    this.action as ActionCallback,
                    composer,
                    updatedFlags
                )
            }
            1 -> {
                // Branches 1 and 2 take their flag word from index with the low bit set, and pass
                // the stored flags unchanged as the last argument.
                val updatedFlags = p0.d_2.e0(this.index or 1)
                // Every slot is cast to a nullable type here, so a null state, title, theme or
                // onClick passes through as null.
                EmptyStateViews.emptyState(
                    this.content as C0.q_2?,
                    this.state as EmptyStateTheme?,
                    this.theme as String?,
                    this.callback as ButtonLinker?,
                    this.action as Function0<Unit>?,
                    composer,
                    updatedFlags,
                    this.flags
                )
            }
            2 -> {
                val updatedFlags = p0.d_2.e0(this.index or 1)
                UtilAppHelpers.AccountRow(
                    this.content as AccountTheme?,
                    this.state as String?,
                    this.theme as String?,
                    this.callback as String?,
                    this.action as Function0<Unit>?,
                    composer,
                    updatedFlags,
                    this.flags
                )
            }
            else -> {
                val updatedFlags = p0.d_2.e0(this.flags or 1)
                LoyaltyTierComposables.TierProductCard(
                    this.content as C0.q_2,
                    this.state as ProductState,
                    this.index,
                    this.theme as ProductCellTheme,
                    this.callback as Function2<*, *, *>,
                    this.action as Function1<*, *>,
                    composer,
                    updatedFlags
                )
            }
        }
    }
}
