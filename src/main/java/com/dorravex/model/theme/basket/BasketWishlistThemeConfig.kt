/*
 * Holds the styling and layout options for a screen with basket and wishlist tabs, filled in by
 * kotlinx.serialization from its serialized form. It has no methods; it only carries values for
 * other code to read. Almost every property is nullable and defaults to null, so input may omit
 * any key and the property is then simply absent. The counter setting is the exception, since it
 * always has a value.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.config.TabConfig
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated serializer maps keys to property names, except that basketConfig and
 * wishlistConfig are read from and written to the keys "basket" and "wishlist". When the input has
 * no tabTitleCounterBehaviour key, it falls back to CounterSetting.Always rather than null.
 * Because this is a plain class, not a data class, two instances with equal values are still
 * compared by identity.
 */
@Serializable
class BasketWishlistThemeConfig(
    val brandColor: ColorConfig? = null,
    val brandFontSize: Float? = null,
    val brandFontType: String? = null,

    val buttonFontSize: Float? = null,
    val buttonFontType: String? = null,
    val buttonTextColor: ColorConfig? = null,

    val checkoutButtonColor: ColorConfig? = null,
    val checkoutButtonFontColor: ColorConfig? = null,
    val checkoutButtonFontSize: Float? = null,
    val checkoutButtonFontType: String? = null,

    val displayShadowOnCells: Boolean? = null,

    val percentageFontColor: ColorConfig? = null,
    val percentageFontSize: Float? = null,
    val percentageFontType: String? = null,

    val priceColor: ColorConfig? = null,
    val priceFontSize: Float? = null,
    val priceFontType: String? = null,

    val productTitleColor: ColorConfig? = null,
    val productTitleFontSize: Float? = null,
    val productTitleFontType: String? = null,

    val onSalePriceFontColor: ColorConfig? = null,
    val onSalePriceFontSize: Float? = null,
    val onSalePriceFontType: String? = null,

    val originalPriceFontColor: ColorConfig? = null,
    val originalPriceFontSize: Float? = null,
    val originalPriceFontType: String? = null,

    val selectedButtonTextColor: ColorConfig? = null,
    val selectedButtonFontSize: Float? = null,
    val selectedButtonFontType: String? = null,

    val backgroundColor: ColorConfig? = null,

    val titleFontSize: Float? = null,
    val titleFontType: String? = null,

    val totalFontColor: ColorConfig? = null,
    val totalFontSize: Float? = null,
    val totalFontType: String? = null,

    val basketTabTitle: String? = null,
    val wishlistTabTitle: String? = null,

    @SerialName("basket")
    val basketConfig: TabConfig? = null,
    @SerialName("wishlist")
    val wishlistConfig: TabConfig? = null,
    val selectedButton: LabelTheme? = null,
    val unselectedButton: LabelTheme? = null,
    val basketTab: TabStructure? = null,
    val wishlistTab: TabStructure? = null,
    val tabTitleCounterBehaviour: CounterSetting = CounterSetting.Always,
    val buttonUnderlineColor: ColorConfig? = null,
    val selectedButtonUnderlineColor: ColorConfig? = null,
    val header: HeaderConfig? = null,
    val tabArrangement: TabArrangement? = null,
)
