package Ag

import android.content.Context
import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.util2.AppUtils
import app.util4.SharedUtilsKt
import app.venn.support.AppHelpers
import com.dorravex.model.api.loyalty.LoyaltyTierSummary
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VLoyaltyTierTitle
import com.dorravex.model.vlayout.VProductInfoBar
import p0.p_2

/**
 * The restart scopes of composables with four captured arguments (R8 merged them into one class,
 * told apart by [kind]; the three without a kind by their first argument's type): each runs its
 * composable again with the arguments it was called with, its changed flags marked as forced, on
 * the runtime's composer wrapped in p0.p_2.
 */
class q_2(
    private val changed: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : Function2<Composer, Int, Unit> {
    /** SharedUtilsKt.ProductActionBar's restart (kind 0). */
    constructor(attributes: VProductInfoBar, state: ProductState?, onAddToWishlistClicked: Function1<*, *>, onShareUrlClicked: Function0<*>, changed: Int) :
        this(changed, 0, attributes, state, onAddToWishlistClicked, onShareUrlClicked)

    /** AppHelpers.productContentView's restart (kind 1). */
    constructor(context: Context, productContent: Any?, onProductIdClicked: (String) -> Unit, onProductHandleClicked: (String) -> Unit, changed: Int) :
        this(changed, 1, context, productContent, onProductIdClicked, onProductHandleClicked)

    /** AppHelpers.loyaltyNextTierModule's restart (kind 2). */
    constructor(moduleConfig: ModuleConfig, typefaces: Any?, state: Any?, onOpenButtonLinkerClicked: Function1<*, *>, changed: Int) :
        this(changed, 2, moduleConfig, typefaces, state, onOpenButtonLinkerClicked)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val impl = p_2.of(composer)
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> SharedUtilsKt.ProductActionBar(
                first as VProductInfoBar, second as ProductState?, third as Function1<*, *>, fourth as Function0<*>, impl, flags,
            )
            1 -> AppHelpers.productContentView(
                first as Context, second as app.network.ShoppableInstagramPost?, third as (String) -> Unit, fourth as (String) -> Unit, impl, flags,
            )
            2 -> AppHelpers.loyaltyNextTierModule(
                first as ModuleConfig, second as app.ui9.AppFontProvider, third as Je.s_2?, fourth as (com.dorravex.model.theme.base.LinkConfig) -> Unit, impl, flags,
            )
            19 -> AppUtils.LoyaltyTierTitle(
                first as C0.q_2, second as VLoyaltyTierTitle, third as Customer, fourth as LoyaltyTierSummary?, impl, flags,
            )
            else -> AppUtils.StyledBox(first as String?, second as BorderStyle?, third as Padding?, fourth as x0.a_2, impl, flags)
        }
    }
}
