/*
 * Carries an optional character limit, left null when the input gives none.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MonogramRules(
    @SerialName("maxCharacters")
    val maxCharacters: Int? = null,
)
