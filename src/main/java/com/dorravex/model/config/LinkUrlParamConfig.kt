/*
 * Holds an on/off switch, off by default, and two key names.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent key names fall back to "linkType" and "linkPayload"; an explicit JSON null still decodes
 * as null.
 */
@Serializable
data class LinkUrlParamConfig(
    @SerialName("enabled")
    val enabled: Boolean = false,
    @SerialName("linkTypeKey")
    val linkTypeKey: String? = "linkType",
    @SerialName("linkPayloadKey")
    val linkPayloadKey: String? = "linkPayload"
)
