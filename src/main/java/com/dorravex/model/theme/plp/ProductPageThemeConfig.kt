/*
 * Holds the theme settings for a product page as a kotlinx.serialization model decoded from keyed
 * data such as JSON. Every property is nullable with a null default, so any key absent from the
 * input decodes to null and callers must supply their own fallback. Each serial name equals its
 * property name except navigationBar, which fills navigationBarTheme. The one method picks between
 * the animated and the plain sticky call-to-action.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Add-to-basket and buy-now buttons each get the same nine style keys, differing only in their
 * prefix. The animated sticky CTA maps each AnimatedCtaState to the list of buttons shown in that
 * state.
 */
@Serializable
data class ProductPageThemeConfig(
    @SerialName("navigationBar")
    val navigationBarTheme: NavigationBarTheme? = null,
    @SerialName("animatedStickyCta")
    val animatedStickyCta: Map<AnimatedCtaState, List<AnimatedCtaButton>>? = null,
    @SerialName("stickyCta")
    val stickyCta: ProductPageThemeCtaConfig? = null,
    @SerialName("variationSelectorTrayTheme")
    val variationSelectorTrayTheme: VariationSelectorTrayTheme? = null,
    @SerialName("addToBasketButtonBorderColor")
    val addToBasketButtonBorderColor: ColorConfig? = null,
    @SerialName("addToBasketButtonBorderWidth")
    val addToBasketButtonBorderWidth: Int? = null,
    @SerialName("addToBasketButtonCapitalized")
    val addToBasketButtonCapitalized: Boolean? = null,
    @SerialName("addToBasketButtonColor")
    val addToBasketButtonColor: ColorConfig? = null,
    @SerialName("addToBasketButtonCornerRadius")
    val addToBasketButtonCornerRadius: Int? = null,
    @SerialName("addToBasketButtonFontSize")
    val addToBasketButtonFontSize: Int? = null,
    @SerialName("addToBasketButtonFontType")
    val addToBasketButtonFontType: String? = null,
    @SerialName("addToBasketButtonTitleColor")
    val addToBasketButtonTitleColor: ColorConfig? = null,
    @SerialName("addToBasketButtonButtonFontType")
    val addToBasketButtonButtonFontType: String? = null,
    @SerialName("buyNowButtonBorderColor")
    val buyNowButtonBorderColor: ColorConfig? = null,
    @SerialName("buyNowButtonBorderWidth")
    val buyNowButtonBorderWidth: Int? = null,
    @SerialName("buyNowButtonCapitalized")
    val buyNowButtonCapitalized: Boolean? = null,
    @SerialName("buyNowButtonColor")
    val buyNowButtonColor: ColorConfig? = null,
    @SerialName("buyNowButtonCornerRadius")
    val buyNowButtonCornerRadius: Int? = null,
    @SerialName("buyNowButtonFontSize")
    val buyNowButtonFontSize: Int? = null,
    @SerialName("buyNowButtonFontType")
    val buyNowButtonFontType: String? = null,
    @SerialName("buyNowButtonTitleColor")
    val buyNowButtonTitleColor: ColorConfig? = null,
    @SerialName("buyNowButtonButtonFontType")
    val buyNowButtonButtonFontType: String? = null,
    @SerialName("basketBadge")
    val basketBadge: LabelTheme? = null,
    @SerialName("basketButton")
    val basketButton: LabelTheme? = null,

){
    // Only checks that the map is present, so an empty map still returns true and stickyCta is not
    // consulted. For example, "animatedStickyCta": {} decodes to an empty map, and the result is
    // true.
    fun useAnimatedCta(): Boolean = animatedStickyCta != null
}
