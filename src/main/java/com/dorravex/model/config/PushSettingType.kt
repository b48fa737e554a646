package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Has no fallback entry, so a missing "type" in PushSettings stays null.
 */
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

    // The screens a push notification opens: MainActivity reads the type from its DEEP_LINK_TYPE
    // extra and the id or index from deepLinkArg.

    @SerialName("whatsOn")
    WhatsOn,

    @SerialName("categories")
    Categories,

    @SerialName("story")
    Story,

    @SerialName("stories")
    Stories,

    @SerialName("menu")
    Menu,

    @SerialName("subscriptionManagement")
    SubscriptionManagement,

    @SerialName("calendar")
    Calendar,

    @SerialName("concierge")
    Concierge,

    @SerialName("basket")
    Basket,

    @SerialName("contact")
    Contact,

    @SerialName("occasions")
    Occasions,

    @SerialName("link")
    Link,

    @SerialName("product")
    Product,

    @SerialName("quantity")
    Quantity,

    @SerialName("tab")
    Tab,
}
