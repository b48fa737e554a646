/*
 * Deserializable Attentive settings; mode decodes through AttentiveMode's lowercase serial names,
 * and either field is null when absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class AttentiveConfig(
    val domain: String? = null,
    val mode: AttentiveMode? = null
)
