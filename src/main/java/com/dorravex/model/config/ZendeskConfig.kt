/*
 * Zendesk connection settings decoded through kotlinx.serialization, with each of the four string
 * fields optional.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so input missing any key still decodes, and every reader must
 * handle null values.
 */
@Serializable
data class ZendeskConfig(
    @SerialName("zendeskAppId")
    val zendeskAppId: String? = null,
    @SerialName("zendeskClientId")
    val zendeskClientId: String? = null,
    @SerialName("zendeskUrl")
    val zendeskUrl: String? = null,
    @SerialName("zendeskAccountKey")
    val zendeskAccountKey: String? = null,
)
