/*
 * Holds a set of optional theme values that kotlinx.serialization reads from and writes to a
 * serialized form. Every property is nullable and defaults to null, so input may carry any subset
 * of keys and each absent key decodes to null. Code that reads an instance must therefore supply
 * its own fallback for every property. Values come in groups per element: colors as ColorConfig,
 * sizes, widths, radii and spacing as Float, font types as String, plus one Boolean flag. The
 * class holds no logic and no shared state.
 */
package com.dorravex.model.theme

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName repeats its property name, so renaming a property in Kotlin leaves its
 * serialized key unchanged, while editing a SerialName string stops input with the old key from
 * filling that property. This is a plain class rather than a data class, so instances compare by
 * identity and get no generated copy or field-based toString. With the library's default encoding
 * settings, properties still at their null default are left out of the output.
 */
@Serializable
class CheckoutThemeConfig(
    @SerialName("alwaysDisplayHeadersOnTextFields")
    val alwaysDisplayHeadersOnTextFields: Boolean? = null,
    @SerialName("ctaBackgroundColor")
    val ctaBackgroundColor: ColorConfig? = null,
    @SerialName("ctaButtonBorderColor")
    val ctaButtonBorderColor: ColorConfig? = null,
    @SerialName("ctaButtonBorderWidth")
    val ctaButtonBorderWidth: Float? = null,
    @SerialName("ctaButtonCornerRadius")
    val ctaButtonCornerRadius: Float? = null,
    @SerialName("ctaFontColor")
    val ctaFontColor: ColorConfig? = null,
    @SerialName("ctaFontSize")
    val ctaFontSize: Float? = null,
    @SerialName("ctaFontType")
    val ctaFontType: String? = null,
    @SerialName("placeholderFontColor")
    val placeholderFontColor: ColorConfig? = null,
    @SerialName("placeholderFontSize")
    val placeholderFontSize: Float? = null,
    @SerialName("placeholderFontType")
    val placeholderFontType: String? = null,
    @SerialName("sectionSummaryFontColor")
    val sectionSummaryFontColor: ColorConfig? = null,
    @SerialName("sectionSummaryFontSize")
    val sectionSummaryFontSize: Float? = null,
    @SerialName("sectionSummaryFontType")
    val sectionSummaryFontType: String? = null,
    @SerialName("sectionTitleFontColor")
    val sectionTitleFontColor: ColorConfig? = null,
    @SerialName("sectionTitleFontSize")
    val sectionTitleFontSize: Float? = null,
    @SerialName("sectionTitleFontType")
    val sectionTitleFontType: String? = null,
    @SerialName("switchColor")
    val switchColor: ColorConfig? = null,
    @SerialName("textFieldBackgroundColor")
    val textFieldBackgroundColor: ColorConfig? = null,
    @SerialName("textFieldBorderColor")
    val textFieldBorderColor: ColorConfig? = null,
    @SerialName("textFieldBorderRadius")
    val textFieldBorderRadius: Float? = null,
    @SerialName("textFieldBorderWidth")
    val textFieldBorderWidth: Float? = null,
    @SerialName("textFieldFontColor")
    val textFieldFontColor: ColorConfig? = null,
    @SerialName("textFieldFontSize")
    val textFieldFontSize: Float? = null,
    @SerialName("textFieldFontType")
    val textFieldFontType: String? = null,
    @SerialName("textFieldSpacing")
    val textFieldSpacing: Float? = null,
    @SerialName("totalFontColor")
    val totalFontColor: ColorConfig? = null,
    @SerialName("totalFontSize")
    val totalFontSize: Float? = null,
    @SerialName("totalFontType")
    val totalFontType: String? = null,
    @SerialName("totalPriceFontColor")
    val totalPriceFontColor: ColorConfig? = null,
    @SerialName("totalPriceFontSize")
    val totalPriceFontSize: Float? = null,
    @SerialName("totalPriceFontType")
    val totalPriceFontType: String? = null,
    @SerialName("yourBasketFontColor")
    val yourBasketFontColor: ColorConfig? = null,
    @SerialName("yourBasketFontSize")
    val yourBasketFontSize: Float? = null,
    @SerialName("yourBasketFontType")
    val yourBasketFontType: String? = null
)
