/*
 * Serializable BaseCategoryCellView subtype with the same shape as VCategoriesCarousel: one
 * optional temp string, null by default.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

@Serializable
data class VCategoryGrid(
    val temp: String? = null
) : BaseCategoryCellView()
