/*
 * Holds the arguments of one product-cell call and replays them as a (Composer?, Int) -> Unit, so
 * the call can be run again later with a new composer. invoke hands the stored values, the
 * composer it is given and the stored flag words to android.support.v4.media.session.b_2.a.
 */
package app.product.cell7

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.repository.CardPlacement

/**
 * Every field is fixed at construction, so each invoke passes the same state and callbacks again.
 */
class ProductCellContentLambda(
    val modifier: Modifier,
    val state: ProductState,
    val orientation: ProductCardOrientation,
    val options: ProductCellOptions,
    val theme: ProductCellTheme,
    val config: CardPlacement?,
    val isHighlighted: Boolean,
    val onQuantityUpdated: (ProductState, Int) -> Unit,
    val onSaveToWishlistClicked: (ProductState) -> Unit,
    val onAddToWishlistClicked: (ProductState) -> Unit,
    val onAddToBasketClicked: (ProductState) -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // Only the first flag word gets its lowest bit set before updateChangedFlags;
        // changedFlags2 goes through updateChangedFlags as stored, and defaultFlags is passed raw.
        android.support.v4.media.session.b_2.a(
            modifier,
            state,
            orientation,
            options,
            theme,
            config,
            isHighlighted,
            onQuantityUpdated,
            onSaveToWishlistClicked,
            onAddToWishlistClicked,
            onAddToBasketClicked,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2),
            defaultFlags
        )
    }
}
