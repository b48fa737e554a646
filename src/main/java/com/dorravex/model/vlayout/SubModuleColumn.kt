/*
 * Serializable column pairing an optional width with module configs; missing fields take their
 * defaults.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.ModuleConfig
import kotlinx.serialization.Serializable

@Serializable
data class SubModuleColumn(
    val width: Double? = null,
    val modules: List<ModuleConfig> = emptyList(),
)
