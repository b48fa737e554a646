/*
 * Describes a titled group of profile links; every field has a default, so missing JSON keys
 * decode to null or an empty list.
 */
package com.dorravex.model.theme.profile

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileLink(
    @SerialName("title")
    val title: String? = null,
    @SerialName("requiredTag")
    val requiredTag: String? = null,
    @SerialName("links")
    val links: List<LinkConfig> = emptyList(),
)
