/*
 * Plain record, not serializable; only the image may be left out.
 */
package com.dorravex.model.api.product

data class ProductBundleItemState(
    val id: String,
    val name: String,
    val sku: String,
    val image: String? = null
)
