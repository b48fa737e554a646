/*
 * Holds the orders theme as a kotlinx-serializable data class, where each field has a default that
 * fills in when its JSON key is absent.
 */
package com.dorravex.model.theme.orders

import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "emptyState" maps to property emptyStateTheme, and orderLineItems stays null unless
 * present.
 */
@Serializable
data class OrdersTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String = "#FFFFFF",
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme = NavigationBarTheme(),
    @SerialName("list")
    val list: ListTheme = ListTheme(),
    @SerialName("emptyState")
    val emptyStateTheme: EmptyStateTheme = EmptyStateTheme(),
    @SerialName("orderLineItems")
    val orderLineItems: OrderLineItems? = null,
) {
    companion object {
        /**
         * Built entirely from defaults, so its orderLineItems is null.
         */
        val empty: OrdersTheme = OrdersTheme()
    }
}
