/*
 * Lists the supported chat services, read from and written as lowercase names.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ChatService {
    @SerialName("zendesk") Zendesk,
    @SerialName("freshdesk") Freshdesk,
    @SerialName("gorgias") Gorgias,
}
