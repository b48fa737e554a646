/*
 * Key and value pair of a product metafield; unlike MetaFieldTags, the value is never null.
 */
package com.dorravex.model.shared.product

data class ProductMetaFieldState(
    val key: String,
    val value: String,
)
