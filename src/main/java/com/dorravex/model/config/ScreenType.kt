/*
 * Lists two screen presentation styles, serialized as "modal" and "full".
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ScreenType {
    @SerialName("modal")
    Modal,

    @SerialName("full")
    Full
}
