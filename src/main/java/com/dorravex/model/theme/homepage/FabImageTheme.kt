/*
 * Serializable optional image URL; an absent field decodes as null.
 */
package com.dorravex.model.theme.homepage

import kotlinx.serialization.Serializable

@Serializable
data class FabImageTheme(val url: String? = null)
