/*
 * Serializable wrapper holding one optional notification behavior.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing notificationBehavior field decodes as null.
 */
@Serializable
data class NotificationOptions(
    @SerialName("notificationBehavior")
    val notificationBehavior: NotificationBehavior? = null,
)
