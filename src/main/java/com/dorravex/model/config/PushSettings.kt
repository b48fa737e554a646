/*
 * Serializable push setting whose fields all default to null.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class PushSettings(
    val title: String? = null,
    val type: PushSettingType? = null,
    val topic: String? = null
)
