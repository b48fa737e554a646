/*
 * Holds the basket screen's styling as one kotlinx.serialization model, where each property maps
 * to a serial key of the same name. A key missing from the input takes its default value, so most
 * parts come back as null while list and emptyState are never null.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.plp.ProductListThemeProductCell
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The header and footer share one bar type. The deprecated messages are still read and written. A
 * single basketRecommendedProduct and the basketRecommendedProducts list can both be present, and
 * nothing here links them.
 */
@Serializable
data class BasketTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("footer")
    val footer: BasketInfoBarTheme? = null,
    @SerialName("header")
    val header: BasketInfoBarTheme? = null,
    @SerialName("list")
    val list: ListTheme = ListTheme(),
    @SerialName("additionalEndText")
    val additionalEndText: LabelTheme? = null,
    @SerialName("productCell")
    val productCell: ProductListThemeProductCell? = null,
    @SerialName("emptyState")
    val emptyState: EmptyStateTheme = EmptyStateTheme(),
    @SerialName("emptyBasketMessage")
    @Deprecated("Deprecated")
    val emptyBasketMessage: LabelTheme? = null,
    @SerialName("basketMessage")
    @Deprecated("Deprecated")
    val basketMessage: LabelTheme? = null,
    @SerialName("basketUpsell")
    val basketUpsell: BasketUpsellTheme? = null,
    @SerialName("basketRecommendedProduct")
    val basketRecommendedProduct: BasketRecommendedProduct? = null,
    @SerialName("basketRecommendedProducts")
    val basketRecommendedProducts: List<BasketRecommendedProduct>? = null
)
