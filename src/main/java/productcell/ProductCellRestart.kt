package productcell

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.util.UiHelpers
import p0.p_2
import androidx.compose.ui.Modifier
import app.repository.CardPlacement as ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The restart scope of UiHelpers.ProductCell: runs it again with the arguments it was called with, its
 * changed flags marked as forced. The runtime hands it its own composer, which is wrapped in the
 * p0.p_2 stand-in that the hand-written composables cast to. [site] only tells apart the two places that register it (skipped or composed); both run the same call.
 */
class ProductCellRestart(
    private val modifier: Modifier,
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val screenOrigin: ScreenOrigin,
    private val onQuantityUpdated: Function2<*, *, *>,
    private val onAddToWishlistClicked: Function1<*, *>,
    private val changed: Int,
    private val site: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.ProductCell(modifier, state, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked, p_2.of(composer), updateChangedFlags(changed or 1))
    }
}
