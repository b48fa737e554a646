/*
 * Serializable holder for an optional logo URL, which is null when absent.
 */
package com.dorravex.model.theme.login

import kotlinx.serialization.Serializable

@Serializable
data class NavigationLogo(
    val url: String? = null,
)
