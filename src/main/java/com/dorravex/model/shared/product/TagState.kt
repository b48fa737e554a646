/*
 * Holds a tag's type and label together with an optional label theme and icon theme, either of
 * which may be null.
 */
package com.dorravex.model.shared.product

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTagIconConfig

data class TagState(
    val type: String,
    val label: String,
    val theme: LabelTheme?,
    val iconTheme: ProductCellTagIconConfig?
)
