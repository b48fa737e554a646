/*
 * Holds bundle metadata decoded from JSON, nesting item and limit objects.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only count has no default, so decoding fails without a count key; any other missing key becomes
 * null.
 */
@Serializable

data class ProductBundleMetaDataResponse(

    @SerialName("bundleProducts")
    val bundleProducts: List<ProductBundleItemResponse>? = null,

    @SerialName("bundleLimit")
    val bundleLimit: BundleLimitResponse? = null,

    @SerialName("lineItemNoteKeyPrefix")
    val lineItemNoteKeyPrefix: String? = null,

    @SerialName("count")
    val count: Int,
)
