/*
 * Serializable pair of product and variation ids; both have defaults, so either key may be absent.
 */
package com.dorravex.model.api

import kotlinx.serialization.Serializable

@Serializable
data class RestockNotificationRecord(
    val productId: String = "",
    val variationId: String = ""
)
