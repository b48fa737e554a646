package app.storefront.ui

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The discount that a product cell, the basket and the bookmarks show beside a struck original
 * price.
 */
object DiscountCalculator {
    /**
     * How much [price] is below [originalPrice], in whole percent rounded half up, e.g. "20" for
     * 80 against 100. An original price of zero or less gives "0".
     */
    fun calculateDiscountPercentage(price: BigDecimal, originalPrice: BigDecimal): String {
        if (originalPrice.signum() <= 0) return "0"
        return originalPrice.subtract(price)
            .multiply(BigDecimal(100))
            .divide(originalPrice, 0, RoundingMode.HALF_UP)
            .toPlainString()
    }
}
