/*
 * Holds the styling for a basket info bar as a kotlinx.serialization data class whose JSON keys
 * match its property names. Every property is nullable and defaults to null, so a key missing from
 * the input stays null.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With every parameter defaulted, decoding accepts an object holding any subset of these keys.
 */
@Serializable
data class BasketInfoBarTheme(
    @SerialName("basketMessage")
    val basketMessage: LabelTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("itemsCount")
    val itemsCount: LabelTheme? = null,
    @SerialName("totalCost")
    val totalCost: LabelTheme? = null,
    @SerialName("subtitleTotal")
    val subtitleTotal: SubtitleTotalTheme? = null,
    @SerialName("buttons")
    val buttons: BasketInfoBarButtonsTheme? = null,
    @SerialName("discountBar")
    val discountBar: DiscountBarTheme? = null,
    @SerialName("checkoutPointsTheme")
    val checkoutPointsTheme: CheckoutPointsTheme? = null,
    @SerialName("freeShippingProgressTheme")
    val freeShippingProgressTheme: FreeShippingProgressTheme? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("checkboxTheme")
    val checkboxTheme: CheckboxTheme? = null,
    @SerialName("totalStyle")
    val totalStyle: TotalStyle? = null,
    @SerialName("separator")
    val separator: ListSeparatorTheme? = null,
) {
    companion object {
        /**
         * Has every property null; being a data class, it equals any instance with nothing set,
         * such as one decoded from {}.
         */
        val empty = BasketInfoBarTheme()
    }
}
