/*
 * Serializable checkout record holding an identifier, a web URL and an optional completion time.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent id or webUrl decodes as an empty string; an absent completedAt stays null.
 */
@Serializable
data class Checkout(
    @SerialName("id")
    val id: String = "",
    @SerialName("webUrl")
    val webUrl: String = "",
    @SerialName("completedAt")
    val completedAt: String? = null
)
