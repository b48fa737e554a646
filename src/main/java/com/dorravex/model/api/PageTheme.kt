/*
 * Serializable page theme holding only a nullable navigation bar theme.
 */
package com.dorravex.model.api

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

@Serializable
data class PageTheme(
    val navigationBar: NavigationBarTheme?
)
