/*
 * Holds a serializable label and description text pair; both are required.
 */
package com.dorravex.model.theme.booking

import kotlinx.serialization.Serializable

@Serializable
data class Choice(
    val labelText: String,
    val descriptionText: String,
)
