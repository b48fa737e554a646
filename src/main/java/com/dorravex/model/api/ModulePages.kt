/*
 * Serializable page payload carrying metadata, a nullable id and its module configuration list.
 */
package com.dorravex.model.api

import com.dorravex.model.config.ModuleConfig
import kotlinx.serialization.Serializable

@Serializable
data class ModulePages(
    val metadata: ModulePagesMeteData,
    val id: String?,
    val modules: List<ModuleConfig>,
)
