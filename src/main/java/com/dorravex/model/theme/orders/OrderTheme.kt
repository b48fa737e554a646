/*
 * Serializable styling for an order screen, built from navigation bar, header, product list and
 * optional footer themes; fields missing from the input take their defaults.
 */
package com.dorravex.model.theme.orders

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable
import unnamed.OrderFooterTheme

@Serializable
data class OrderTheme(
    val navigationBar: NavigationBarTheme = NavigationBarTheme(),
    val header: OrderHeaderTheme = OrderHeaderTheme(),
    val productList: OrderProductListTheme = OrderProductListTheme(),
    val footer: OrderFooterTheme? = null,
    val displayHeader: Boolean = true,
) {
    companion object {
        /**
         * Shared all-default instance: header displayed, footer null.
         */
        val empty = OrderTheme()
    }
}
