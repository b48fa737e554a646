/*
 * Describes one selectable option by name, with its offered values, a string-keyed map of
 * variation states and an identifier.
 */
package com.dorravex.model.shared

import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.OptionIdentifier

data class OptionsSelectorItem(
    val optionName: String,
    var optionValues: List<OptionsSelectorItemValue>,
    val optionDisplayDetails : Map<String, ProductVariationState>,
    val optionIdentifier: OptionIdentifier
)
