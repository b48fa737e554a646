package Ag

import androidx.compose.runtime.Composer
import app.currency.CurrencyHandler
import app.prefs.PriceFormatter
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.support.AppUiUtils
import app.util4.SharedUtilsKt
import com.dorravex.model.api.Category
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import p0.p_2

/**
 * The restart scopes of composables with eight captured arguments (R8 merged them into one class,
 * told apart by [kind]): each runs its composable again with the arguments it was called with, its
 * changed flags marked as forced, on the runtime's composer wrapped in p0.p_2.
 */
class h_2(
    private val a1: Any?,
    private val a2: Any?,
    private val a3: Any?,
    private val a4: Any?,
    private val a5: Any?,
    private val a6: Any?,
    private val a7: Any?,
    private val a8: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /** SharedUtilsKt.ProductInfoBarModule's restart (kind 0). */
    constructor(
        moduleConfig: ModuleConfig,
        state: ProductState?,
        currencyHandler: CurrencyHandler,
        localFormat: PriceFormatter,
        productVariationState: ProductVariationState?,
        customer: Customer?,
        onAddToWishlistClicked: Function1<*, *>,
        onShareUrlClicked: Function0<*>,
        changed: Int,
    ) : this(moduleConfig, state, currencyHandler, localFormat, productVariationState, customer, onAddToWishlistClicked, onShareUrlClicked, changed, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val impl = p_2.of(composer)
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> SharedUtilsKt.ProductInfoBarModule(
                a1 as ModuleConfig, a2 as ProductState?, a3 as CurrencyHandler, a4 as PriceFormatter,
                a5 as ProductVariationState?, a6 as Customer?, a7 as Function1<*, *>, a8 as Function0<*>, impl, flags,
            )
            else -> AppUiUtils.categoryMenuItem(
                a1 as C0.q_2, a2 as ListCellTheme?, a3 as ListSeparatorTheme?, a4 as Category, a5 as List<Category>,
                a6 as Category?, a7 as (Any?) -> Any?, a8 as () -> Unit, impl, flags,
            )
        }
    }
}
