/*
 * Holds one automatic push notification's content, delivery condition, delay, and optional
 * deeplink and title, decoded through kotlinx.serialization.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Every property has a default, so absent keys decode as empty text, zero delay or null.
 */
@Serializable
data class AutomaticPushNotification(
    @SerialName("pushContent")
    val pushContent: String = "",
    
    @SerialName("pushDeliveryCondition")
    val pushDeliveryCondition: String = "",
    
    @SerialName("pushDeliveryDelay")
    val pushDeliveryDelay: Int = 0,
    
    @SerialName("deeplink")
    val deeplink: String? = null,
    
    @SerialName("pushTitle")
    val pushTitle: String? = null
)
