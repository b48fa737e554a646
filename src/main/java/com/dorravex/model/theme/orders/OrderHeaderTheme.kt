/*
 * Serializable theme holding optional label styling for an order's status and delivery address.
 */
package com.dorravex.model.theme.orders

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderHeaderTheme(
    @SerialName("orderStatus") val orderStatus: LabelTheme? = null,
    @SerialName("deliveryAddress") val deliveryAddress: LabelTheme? = null
) {
    companion object {
        /**
         * Both labels are null; data-class equality matches any default-constructed instance.
         */
        val empty = OrderHeaderTheme()
    }
}
