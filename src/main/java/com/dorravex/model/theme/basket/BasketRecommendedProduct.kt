/*
 * Describes, as a kotlinx-serializable data class, the theme of a recommended product in the
 * basket: images, text labels, border, padding and sizing values, plus product and variant ids and
 * a limit and hide flag. Every property is nullable with a null default, so any key absent from
 * the input decodes as null.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName repeats its property name, so wire keys match the Kotlin names; renaming a
 * property keeps its key only while the SerialName text stays unchanged.
 */
@Serializable
data class BasketRecommendedProduct(
        @SerialName("backgroundImage")
        val backgroundImage: ImageTheme? = null,
        @SerialName("addToBagButton")
        val addToBagButton: LabelTheme? = null,
        @SerialName("border")
        val border: BorderStyle? = null,
        @SerialName("buttonWidthRatio")
        val buttonWidthRatio: Float? = null,
        @SerialName("discountedPrice")
        val discountedPrice: LabelTheme? = null,
        @SerialName("image")
        val image: ImageTheme? = null,
        @SerialName("innerPadding")
        val innerPadding: Padding? = null,
        @SerialName("nonDiscountedPrice")
        val nonDiscountedPrice: LabelTheme? = null,
        @SerialName("originalPrice")
        val originalPrice: LabelTheme? = null,
        @SerialName("productId")
        val productId: String? = null,
        @SerialName("productTitle")
        val productTitle: LabelTheme? = null,
        @SerialName("saleTitle")
        val saleTitle: LabelTheme? = null,
        @SerialName("variantId")
        val variantId: String? = null,
        @SerialName("spacing")
        val spacing: Float? = null,
        @SerialName("hideOnProductInBasket")
        val hideOnProductInBasket: Boolean? = null,
        @SerialName("productInBasketLimit")
        val productInBasketLimit: Int? = null
)
