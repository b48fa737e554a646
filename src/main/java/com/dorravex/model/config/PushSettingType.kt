/*
 * Lists the kinds of push notification setting, each bound to a name starting in lowercase when
 * serialized, which PushSettings holds in its optional type.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PushSettingType {
    @SerialName("allPush")
    AllPush,

    @SerialName("topic")
    Topic,

    @SerialName("symptomTracking")
    SymptomTracking,

    @SerialName("subscriptionExpiry")
    SubscriptionExpiry,

    @SerialName("morningReminder")
    MorningReminder,

    @SerialName("eveningReminder")
    EveningReminder,
}
