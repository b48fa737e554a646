package app.storefront.ui

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** The percentage that the product cell, basket and bookmark discount labels show. */
class DiscountCalculatorTest {

    @Test
    fun percentOffIsWholeRoundedHalfUpAndZeroWithoutAnOriginalPrice() {
        assertEquals("20", DiscountCalculator.calculateDiscountPercentage(BigDecimal("80"), BigDecimal("100")))
        // 1/3 off is 33.33...% and 0.125 off 1 is 12.5%, which rounds up.
        assertEquals("33", DiscountCalculator.calculateDiscountPercentage(BigDecimal("2"), BigDecimal("3")))
        assertEquals("13", DiscountCalculator.calculateDiscountPercentage(BigDecimal("0.875"), BigDecimal("1.00")))
        assertEquals("0", DiscountCalculator.calculateDiscountPercentage(BigDecimal("5"), BigDecimal.ZERO))
    }
}
