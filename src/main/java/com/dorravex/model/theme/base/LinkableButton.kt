/*
 * Pairs a label with a link; neither has a default, so both keys must be present.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LinkableButton(
    @SerialName("label")
    val label: LabelTheme,
    @SerialName("link")
    val link: LinkConfig,
)
