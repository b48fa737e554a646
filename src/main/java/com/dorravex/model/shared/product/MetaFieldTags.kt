/*
 * Key and value pair for a metafield tag, where the value may be null.
 */
package com.dorravex.model.shared.product

data class MetaFieldTags(
    val key: String,
    val value: String?,
)
