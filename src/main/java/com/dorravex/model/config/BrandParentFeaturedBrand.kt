/*
 * Serializable record of a parent ID, category ID and image URL, each null when missing.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class BrandParentFeaturedBrand(
    val parentId: String? = null,
    val categoryId: String? = null,
    val imageUrl: String? = null
)
