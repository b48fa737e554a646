/*
 * Holds the label themes for a product cell's title, subtitle, original price, discount and
 * current price, plus the typeface source used to render them. Equality, hashing and string output
 * are written by hand over all six constructor properties and the displayDiscount flag. Because
 * displayDiscount is a constant false, it never changes equality or the hash between two
 * instances.
 */
package app.product2

import app.navigation.Dismissable
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellCurrentPrice
import io.intercom.android.sdk.survey.a_2

class ProductCellTheme2(
    val title: LabelTheme?,
    val subtitle: LabelTheme?,
    val originalPrice: LabelTheme?,
    val discountPercentage: LabelTheme?,
    val currentPrice: ProductCellCurrentPrice?,
    val typefaces: Dismissable
) {
    /**
     * This is fixed at false, with no constructor parameter or setter to change it.
     */
    val displayDiscount: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProductCellTheme2) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (originalPrice != other.originalPrice) {
            return false
        }
        if (discountPercentage != other.discountPercentage) {
            return false
        }
        if (currentPrice != other.currentPrice) {
            return false
        }
        if (typefaces != other.typefaces) {
            return false
        }
        return displayDiscount == other.displayDiscount
    }

    override fun hashCode(): Int {
        // Each property is folded in with a multiplier of 31 and a null property adds 0, so two
        // themes with all nullable fields null differ only by typefaces.
        var result = (title?.hashCode() ?: 0) * 31
        result = (result + (subtitle?.hashCode() ?: 0)) * 31
        result = (result + (originalPrice?.hashCode() ?: 0)) * 31
        result = (result + (discountPercentage?.hashCode() ?: 0)) * 31
        result = (result + (currentPrice?.hashCode() ?: 0)) * 31
        // Typefaces is non-null, so its hash is used directly without a null check.
        result = (typefaces.hashCode() + result) * 31
        return displayDiscount.hashCode() + result
    }

    override fun toString(): String {
        // The builder lists the six properties in constructor order, and the closing parenthesis
        // text and displayDiscount are passed in as separate arguments.
        return a_2.l(
            ")",
            StringBuilder("Theme(title=").append(title).append(", subtitle=").append(subtitle)
                .append(", originalPrice=").append(originalPrice)
                .append(", discountPercentage=").append(discountPercentage)
                .append(", currentPrice=").append(currentPrice)
                .append(", typefaces=").append(typefaces)
                .append(", displayDiscount="),
            displayDiscount
        )
    }
}
