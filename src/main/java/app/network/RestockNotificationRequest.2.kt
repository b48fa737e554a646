package app.network

import kotlinx.serialization.Serializable

/**
 * Absent JSON keys decode to empty strings rather than failing.
 */
@Serializable
data class RestockNotificationRequest(
    val fcmToken: String = "",
    val productId: String = "",
    val variationId: String = ""
)
