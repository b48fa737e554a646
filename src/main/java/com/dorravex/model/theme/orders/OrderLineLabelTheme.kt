/*
 * Pairs optional title and value label styles; OrderLineItemsDetail uses it for its ETA label.
 */
package com.dorravex.model.theme.orders

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

@Serializable
data class OrderLineLabelTheme(
    val title: LabelTheme? = null,
    val value: LabelTheme? = null
)
