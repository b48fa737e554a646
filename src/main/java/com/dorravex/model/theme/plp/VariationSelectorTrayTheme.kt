/*
 * Holds optional styling for the tray where a shopper picks a product variation, read through
 * kotlinx.serialization. The two generate methods merge the configured item theme with fixed
 * fallbacks, so callers get a complete LabelTheme even when the config leaves those entries out.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any field still deserializes; alignment falls back
 * to Start rather than null.
 */
@Serializable
class VariationSelectorTrayTheme(
    val addToBasket: LabelTheme? = null,
    val cancel: LabelTheme? = null,
    val done: LabelTheme? = null,
    val borderStyle: BorderStyle? = null,
    val alignment: LabelAlignment = LabelAlignment.Start,
    val addToCartButton: LabelTheme? = null,
    val listItem: LabelTheme? = null,
    val selectedListItem: LabelTheme? = null,
    val animatedStickyCta: Map<AnimatedCtaState, List<AnimatedCtaButton>>? = null,
    val storeStock: LabelTheme? = null,
    val storeStockName: LabelTheme? = null,
    val separator: ListSeparatorTheme? = null,
    val title: LabelTheme? = null,
    val salePrice: LabelTheme? = null,
    val price: LabelTheme? = null,
    val discountPercentageLabel: LabelTheme? = null,
    val quickAddVariation: QuickAddVariation? = null,
) {
    fun generateListItemTheme(isInStock: Boolean): LabelTheme {
        // Each field falls back on its own: if listItem sets only backgroundColor, padding still
        // becomes Padding(14, 0, 14, 0). Text alignment is always Center, whatever the configured
        // value.
        return LabelTheme(
            backgroundColor = listItem?.backgroundColor ?: "#FFFFFF",
            padding = listItem?.padding ?: Padding(14, 0, 14, 0),
            borderStyle = listItem?.borderStyle ?: BorderStyle.empty,
            textAlignment = LabelAlignment.Center,
            textStyle = listItem?.textStyle ?: TextStyle("medium", 12, "#000000", true, if (isInStock) null else "strikethrough"),
        )
    }

    fun generateSelectedListItemTheme(isInStock: Boolean): LabelTheme {
        // Same merge as generateListItemTheme, but it reads selectedListItem and uses a different
        // default background.
        return LabelTheme(
            backgroundColor = selectedListItem?.backgroundColor ?: "#F5F5F5",
            padding = selectedListItem?.padding ?: Padding(14, 0, 14, 0),
            borderStyle = selectedListItem?.borderStyle ?: BorderStyle.empty,
            textAlignment = LabelAlignment.Center,
            textStyle = selectedListItem?.textStyle ?: TextStyle("medium", 12, "#000000", true, if (isInStock) null else "strikethrough")
        )
    }
}
