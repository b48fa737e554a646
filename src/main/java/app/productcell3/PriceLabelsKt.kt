/*
 * Helpers that turn a product's price and discount states into the label theme and the text the
 * product cell shows. Each branches on the state and falls back to the not-discounted style or an
 * empty string.
 */
package app.productcell3

import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme

internal fun ProductCellTheme.getPriceLabel(price: PriceState): LabelTheme? = when (price) {
    is PriceState.None -> this.currentPrice?.notDiscounted
    is PriceState.OriginalPrice -> {
        // A price counts as discounted only when its discount state is Discounted; otherwise it
        // gets the same style as None.
        if (price.discountState is ProductDiscountState.Discounted) {
            this.currentPrice?.discounted
        } else {
            this.currentPrice?.notDiscounted
        }
    }
}

internal fun ProductDiscountState.originalPriceText(): String = when (this) {
    is ProductDiscountState.Discounted -> originalPrice
    is ProductDiscountState.None -> ""
}

/**
 * Uses the same test as the discounted branch of getPriceLabel, so the two always agree.
 */
internal fun isDiscounted(currentPrice: PriceState): Boolean = currentPrice is PriceState.OriginalPrice && currentPrice.discountState is ProductDiscountState.Discounted

internal fun PriceState.lowestPriceText(): String = when (this) {
    is PriceState.None -> ""
    is PriceState.OriginalPrice -> lowestPricedVariationPrice
}
