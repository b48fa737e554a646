/*
 * Serializable BaseCategoryCellView subtype whose only own property, temp, is an optional string
 * defaulting to null.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

@Serializable
data class VCategoriesCarousel(
    val temp: String? = null
) : BaseCategoryCellView()
