/*
 * Serializable enum of two layouts, encoded by the names oneTime and subscription.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SubscriptionLayout {
    @SerialName("oneTime")
    OneTime,

    @SerialName("subscription")
    Subscription,
}
