/*
 * Pairs a button carousel with a product carousel, decoded from JSON, for one smart-search page
 * state.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SmartSearchPageState(
    @SerialName("buttonCarousel")
    val buttonCarousel: VButtonCarousel,
    @SerialName("productCarousel")
    val productCarousel: VProductCarousel,
    @SerialName("productCarouselFirst")
    val productCarouselFirst: Boolean = false,
)
