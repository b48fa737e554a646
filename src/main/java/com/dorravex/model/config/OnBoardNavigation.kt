/*
 * Navigation targets that serialized onboarding config can name.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OnBoardNavigation {
    @SerialName("notifications")
    NOTIFICATIONS,

    @SerialName("start")
    START,

    @SerialName("home")
    HOME,

    /**
     * Serial name is capitalized, unlike the others.
     */
    @SerialName(value = "Unknown")
    UNKNOWN
}
