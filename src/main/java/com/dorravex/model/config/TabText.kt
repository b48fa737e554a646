/*
 * Serializable config holding an optional vertical offset, null when the key is absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabText(
    @SerialName("yOffset")
    val yOffset: Int? = null
)
