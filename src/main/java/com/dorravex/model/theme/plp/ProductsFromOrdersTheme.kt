/*
 * Describes optional styling for a navigation bar and two sections, purchases and recommended,
 * which kotlinx.serialization reads from the matching JSON keys.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null.
 */
@Serializable
data class ProductsFromOrdersTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("purchases")
    val purchases: ProductsFromOrdersSectionTheme? = null,
    @SerialName("recommended")
    val recommended: ProductsFromOrdersSectionTheme? = null
)
