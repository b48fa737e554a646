/*
 * Serializable styling for an order's product list; fields missing from the input decode to their
 * defaults, so both labels can be null.
 */
package com.dorravex.model.theme.orders

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import kotlinx.serialization.Serializable

@Serializable
data class OrderProductListTheme(
    val title: LabelTheme? = null,
    val totalCost: LabelTheme? = null,
    val list: ListTheme = ListTheme(),
) {
    companion object {
        val empty = OrderProductListTheme()
    }
}
