/*
 * Replays a product grid call. The object keeps every argument the grid received and, when run
 * with a composer, calls AppHelpers.renderProductGrid again with them and the composer it is
 * given. Its Int argument is ignored, and the flags passed come from the stored changed and
 * changed1 words instead.
 */
package productlist

import app.analytics.AnalyticsRepository
import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.navigation.Dismissable
import paging.ProductSource
import app.repository.CardPlacement
import ui.AppHelpers

/**
 * changed and changed1 are the flag words of the stored call. All other fields go back to the grid
 * unchanged and in the same order.
 */
class ProductRowSlotContent(private val modifier: Modifier,
                            private val columns: Int,
                            private val source: ProductSource?,
                            private val items: List<ProductState>?,
                            private val actions: Dismissable,
                            private val orientation: ProductCardOrientation,
                            private val styles: VennStyles,
                            private val imageLoader: AnalyticsRepository,
                            private val theme: ProductCellTheme?,
                            private val options: ProductCellOptions,
                            private val priceFormat: CardPlacement?,
                            private val onTap: Function1<Any?, Unit>,
                            private val onFavorite: Function1<Any?, Unit>,
                            private val onAddToBag: Function1<Any?, Unit>,
                            private val onSelect: Function1<Any?, Unit>,
                            private val slotContent: Function2<Any?, Any, Unit>?,
                            private val changed: Int,
                            private val changed1: Int) : Function2<Composer, Int, Unit> {
    // Runs the product grid again with the flags of its first call
    override fun invoke(composer: Composer, ignored: Int) {
        // changed or 1 sets the lowest bit before updateChangedFlags runs. For example, a stored
        // changed of 6 goes in as 7, and 7 stays 7.
        val flags = updateChangedFlags(changed or 1)
        // changed1 goes through updateChangedFlags without the extra bit.
        val flags1 = updateChangedFlags(changed1)
        // The grid draws into the composer given to invoke, not one stored earlier.
        AppHelpers.renderProductGrid(
            modifier,
            columns,
            source,
            items,
            actions,
            orientation,
            styles,
            imageLoader,
            theme,
            options,
            priceFormat,
            onTap,
            onFavorite,
            onAddToBag,
            onSelect,
            slotContent,
            composer,
            flags,
            flags1,
        )
        return Unit
    }
}
