/*
 * Serializable wrapper whose one metadata field defaults to null, so an absent key still decodes.
 */
package com.dorravex.model.api

import kotlinx.serialization.Serializable

@Serializable
data class ProductBundleResponse(
    val bundleProductsMetadata: ProductBundleMetaDataResponse? = null,
)
