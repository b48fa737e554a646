/*
 * Stores every argument of one renderProductCellVariant call so the same call can be rerun later
 * as a (Composer, Int) -> Unit function with a fresh composer.
 */
package app.ui.productcell2

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import app.repository.CardPlacement
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * changed and changed1 are change bitmasks and defaultMask is a defaults bitmask, all forwarded to
 * renderProductCellVariant. Here theme is non-null, unlike in renderProductCell.
 */
internal class ProductCellContentLambda(
    private val modifier: Modifier,
    private val state: ProductState,
    private val productId: String,
    private val orientation: ProductCardOrientation,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme,
    private val screenOrigin: CardPlacement,
    private val isSelected: Boolean,
    private val onAddToWishlistClicked: (ProductState) -> Unit,
    private val onSubscribeToRestockNotification: (ProductState) -> Unit,
    private val onAddToBasketClicked: (ProductState) -> Unit,
    private val onQuantityUpdated: (ProductState, Int) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaultMask: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Replays the stored call with the given composer. The first mask has its lowest bit set by
     * changed or 1 before updateChangedFlags; for example, 0b0110 becomes 0b0111. changed1 goes
     * through updateChangedFlags without that bit, and defaultMask is passed as stored.
     */
    override fun invoke(composer: Composer, changedInvocation: Int) {
        renderProductCellVariant(
            modifier, state,
            productId,
            orientation,
            options,
            theme,
            screenOrigin,
            isSelected,
            onAddToWishlistClicked,
            onSubscribeToRestockNotification,
            onAddToBasketClicked,
            onQuantityUpdated,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaultMask
        )
    }
}
