/*
 * Page metadata that holds only a nullable title for serialized page payloads.
 */
package com.dorravex.model.api

import kotlinx.serialization.Serializable

@Serializable
data class ModulePagesMeteData(
    val title: String?,
)
