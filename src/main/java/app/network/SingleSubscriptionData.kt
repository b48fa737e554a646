/*
 * Wraps one required Subscription2 and is encoded through SingleSubscriptionDataSerializer.
 */
package app.network

import kotlinx.serialization.Serializable

@Serializable(with = SingleSubscriptionDataSerializer::class)
data class SingleSubscriptionData(
    val subscription: Subscription2
)
