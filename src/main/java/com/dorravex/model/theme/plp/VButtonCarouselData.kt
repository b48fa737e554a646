/*
 * Serializable carousel data: a title read from the JSON key "title", plus a list of button
 * labels.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VButtonCarouselData(
    @SerialName("title") val titleLabel: String,
    @SerialName("labels") val labels: List<String>
)
