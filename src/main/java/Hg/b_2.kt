package Hg

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.util4.SharedUtilsKt
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import p0.p_2

/**
 * The restart scope of SharedUtilsKt.ProductCellConstraintLayout: runs it again with the arguments it was called with, its changed flags
 * marked as forced, on the runtime's composer wrapped in the p0.p_2 stand-in that the hand-written
 * composables cast to. [kind] tells apart the cases of the class R8 merged it into; the layout's is 0.
 */
class b_2(
    private val modifier: C0.q_2,
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val onAddToWishlistClicked: Function1<*, *>,
    private val onSubscribeToRestockNotification: Function1<*, *>,
    private val onAddToBasketClicked: Function1<*, *>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        SharedUtilsKt.ProductCellConstraintLayout(
            modifier, state, options, theme, onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked,
            p_2.of(composer), updateChangedFlags(changed or 1),
        )
    }
}
