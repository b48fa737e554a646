/*
 * Holds an optional button image, left null when input omits it.
 */
package com.dorravex.model.theme.homepage

import kotlinx.serialization.Serializable

@Serializable
data class ConciergeButtonTheme (
    val image: FabImageTheme? = null,
)
