/*
 * Carries the token and product identifiers for a restock notification request.
 */
package app.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three fields default to empty strings.
 */
@Serializable
@SerialName("com.dorravex.network.RestockNotificationRequest")
data class RestockNotificationRequest(
    val fcmToken: String = "",
    val productId: String = "",
    val variationId: String = ""
)
