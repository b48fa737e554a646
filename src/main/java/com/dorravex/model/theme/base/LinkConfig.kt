/*
 * Holds a link's settings as one kotlinx-serializable record; every field has a default, so JSON
 * missing any key still decodes.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The imageUrl property is stored under the JSON key "iconUrl", and type falls back to NONE when
 * absent.
 */
@Serializable
data class LinkConfig(
    val type: LinkConfigType = LinkConfigType.NONE,
    val title: String? = null,
    val blogTitle: String? = null,
    val fallbackWebUrl: String? = null,
    val payload: String? = null,
    val payloadAndroid: String? = null,
    val requiredTag: String? = null,
    @SerialName("iconUrl")
    val imageUrl: String? = null,
    val image: ImageTheme? = null,
    val readableTitle: String? = null,
    val showDetails: Boolean? = null,
    val tabIndex: String? = null,
    val details: LinkConfigDetails? = null
)
