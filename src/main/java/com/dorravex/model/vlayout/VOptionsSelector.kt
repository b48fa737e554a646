/*
 * Holds a serializable layout configuration for an option selector, covering colours, label themes
 * for normal, selected, out-of-stock and pre-order states, spacing and a per-option display map,
 * plus two lookups that read that configuration.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an object missing any key still decodes; only
 * autoSetDefaultVariation starts as true and padding as Padding.empty, while the rest start as
 * null.
 */
@Serializable
data class VOptionsSelector(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("alignment")
    val alignment: Alignment? = null,
    @SerialName("padding")
    val padding: Padding = Padding.empty,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("button")
    val button: LabelTheme? = null,
    @SerialName("selectedButton")
    val selectedButton: LabelTheme? = null,
    @SerialName("outOfStockButton")
    val outOfStockButton: LabelTheme? = null,
    @SerialName("buttonBorderType")
    val buttonBorderType: String? = null,
    @SerialName("preOrderUnSelectedLabel")
    val preOrderUnSelectedLabel: LabelTheme? = null,
    @SerialName("preOrderSelectedLabel")
    val preOrderSelectedLabel: LabelTheme? = null,
    @SerialName("tagMetafield")
    val tagMetafield: MetaFieldConfig? = null,
    @SerialName("type")
    val type: VSingleVariationSelectorType? = null,
    @SerialName("cellSpacing")
    val cellSpacing: Int? = null,
    @SerialName("layout")
    val layout: Map<OptionIdentifier, OptionDisplayType>? = null,
    @SerialName("image")
    val image: OptionSelectorImage? = null,
    @SerialName("alwaysShowOptions")
    val alwaysShowOptions: Boolean? = null,
    @SerialName("autoSetDefaultVariation")
    val autoSetDefaultVariation: Boolean? = true,
    @SerialName("options")
    val options: VSelectorOptions? = null,
) : VLayoutItemAttributes() {

    fun canSelectOutOfStock(): Boolean {
        // The safe-call chain falls back to true, so a configuration with no options allows
        // selecting out-of-stock choices.
        return options?.canSelectOutOfStock ?: true
    }

    /**
     * Returns null both when layout is absent and when the identifier has no entry, and callers
     * cannot tell these apart.
     */
    fun findOptionsSelectorType(optionIdentifier: OptionIdentifier) = layout?.get(optionIdentifier)
}
