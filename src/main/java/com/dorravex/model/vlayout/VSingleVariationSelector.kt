/*
 * Describes, as plain data decoded with kotlinx.serialization, how one variation selector in a
 * layout looks and behaves. It keeps separate colour, border, radius, font and border-type
 * settings for the normal, selected and secondary button states. It also holds the out-of-stock
 * cross, pre-order labels, a tag metafield and selector options. The class has no logic of its
 * own, so whatever code reads it decides what a null style field means.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the input takes its declared default: nearly every style field becomes null,
 * optionName becomes an empty string and alwaysShow becomes false. autoSetDefaultVariation is
 * different, because a missing key gives true while an explicit JSON null gives null, so readers
 * can see three states. The class-level serial name is the type label used when this class is
 * encoded or decoded polymorphically through its VLayoutItemAttributes base.
 */
@Serializable
@SerialName("VSingleVariationSelector")
data class VSingleVariationSelector (

    @SerialName("backgroundColor") val backgroundColor: ColorConfig? = null,
    @SerialName("alignment") val alignment: Alignment? = null,
    @SerialName("optionName") val optionName: String = "",
    @SerialName("padding") val padding: Int? = null,
    @SerialName("alwaysShow") val alwaysShow: Boolean = false,
    @SerialName("borderWidth") val borderWidth: Float? = null,
    @SerialName("borderColor") val borderColor: ColorConfig? = null,
    @SerialName("borderRadius") val borderRadius: Int? = null,
    @SerialName("minButtonWidth") val minButtonWidth: Float? = null,
    @SerialName("cellSpacing") val cellSpacing: Int? = null,
    @SerialName("secondaryButtonColor") val secondaryButtonColor: ColorConfig? = null,
    @SerialName("secondaryBorderWidth") val secondaryBorderWidth: Float? = null,
    @SerialName("secondaryBorderColor") val secondaryBorderColor: ColorConfig? = null,
    @SerialName("secondaryBorderRadius") val secondaryBorderRadius: Int? = null,
    @SerialName("secondaryFontColor") val secondaryFontColor: ColorConfig? = null,
    @SerialName("secondaryButtonBorderType") val secondaryButtonBorderType: String? = null,
    @SerialName("selectedBorderWidth") val selectedBorderWidth: Float? = null,
    @SerialName("selectedBorderColor") val selectedBorderColor: ColorConfig? = null,
    @SerialName("selectedBorderRadius") val selectedBorderRadius: Int? = null,
    @SerialName("selectedFontColor") val selectedFontColor: ColorConfig? = null,
    @SerialName("selectedFontSize") val selectedFontSize: Int? = null,
    @SerialName("selectedFontType") val selectedFontType: String? = null,
    @SerialName("selectedButtonBorderType") val selectedButtonBorderType: String? = null,
    @SerialName("selectedButtonColor") val selectedButtonColor: ColorConfig? = null,
    @SerialName("fontColor") val fontColor: ColorConfig? = null,
    @SerialName("buttonColor") val buttonColor: ColorConfig? = null,
    @SerialName("buttonBorderType") val buttonBorderType: String? = null,
    @SerialName("outOfStockCrossColor") val outOfStockCrossColor: ColorConfig? = null,
    @SerialName("outOfStockCrossStyle") val outOfStockCrossStyle: String? = null,
    @SerialName("fontSize") val fontSize: Int? = null,
    @SerialName("capitalised") val capitalised: Boolean? = null,
    @SerialName("customFont") val customFont: Boolean? = null,
    @SerialName("buttonPadding") val buttonPadding: Float? = null,
    @SerialName("fontType") val fontType: String? = null,
    @SerialName("type") val type: VSingleVariationSelectorType? = null,
    @SerialName("preOrderUnSelectedLabel") val preOrderUnSelectedLabel: LabelTheme? = null,
    @SerialName("preOrderSelectedLabel") val preOrderSelectedLabel: LabelTheme? = null,
    @SerialName("tagMetafield") val tagMetafield: MetaFieldConfig? = null,
    @SerialName("autoSetDefaultVariation") val autoSetDefaultVariation: Boolean? = true,
    @SerialName("options") val options: VSelectorOptions? = null
) : VLayoutItemAttributes()
