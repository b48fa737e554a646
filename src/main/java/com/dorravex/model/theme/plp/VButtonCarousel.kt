/*
 * Holds a theme for a button carousel, decoded by kotlinx.serialization from keys matching each
 * SerialName: label themes, spacing, background color, section titles and the list of carousel
 * items.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.config.ButtonCarouselCollectionStyle
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * titleLabel and tagLabel have no defaults, so decoding fails when either key is missing; an
 * absent collectionsCarouselStyle becomes TEXT, and an absent data becomes an empty list.
 */
@Serializable
data class VButtonCarousel(
    @SerialName("imageLabel")
    val imageLabel: LabelTheme? = null,
    @SerialName("cellSpacing")
    val cellSpacing: Int? = null,
    @SerialName("collectionsCarouselStyle")
    val collectionsCarouselStyle: ButtonCarouselCollectionStyle = ButtonCarouselCollectionStyle.TEXT,
    @SerialName("titleLabel")
    val titleLabel: LabelTheme,
    @SerialName("tagLabel")
    val tagLabel: LabelTheme,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("searchesTitle")
    val searchesTitle: String? = null,
    @SerialName("collectionsTitle")
    val collectionsTitle: String? = null,
    @SerialName("data")
    val data: List<VButtonCarouselData> = emptyList(),
)
