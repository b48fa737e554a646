package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * Single tag entry.
 *
 * @property baseTitle  Title of the tag.
 * @property value      Value associated with this tag.
 * @property tagType    Classification of the tag.
 * @property relation   Relationship of the tag.
 */
@Serializable
data class Tag(
    val baseTitle: String = "",
    val value: String = "",
    val tagType: String = "",
    val relation: String = ""
)
