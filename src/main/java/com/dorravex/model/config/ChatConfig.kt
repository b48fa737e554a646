/*
 * Pairs an optional chat service with Zendesk settings; either is null when missing from input.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatConfig(
    @SerialName("chatService") val chatService: ChatService? = null,
    @SerialName("zendeskConfig") val zendeskConfig: ZendeskConfig? = null
)
