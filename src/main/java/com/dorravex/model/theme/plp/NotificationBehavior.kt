/*
 * Serializable enum with a single notification behavior.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class NotificationBehavior {
    /**
     * Encoded in JSON as the string selectedVariant.
     */
    @SerialName("selectedVariant")
    SelectedVariant,
}
