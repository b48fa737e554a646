/*
 * Request body carrying a required subscription id and an optional date.
 */
package app.network

import kotlinx.serialization.Serializable

@Serializable(with = SubscriptionManagementRequestSerializer::class)
data class SubscriptionManagementRequest(
        val subscriptionId: String,
        val updatedDate: String? = null,
)
