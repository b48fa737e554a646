/*
 * Serializable VLayoutItemAttributes subtype holding optional colour, alignment and share-button
 * settings plus a tag padding.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys still decode and tagPadding becomes 0.
 */
@Serializable
data class VProductTags(
    val backgroundColor: ColorConfig? = null,
    val alignment: Alignment? = null,
    val tagPadding: Int = 0,
    val displayShareButton: Boolean? = null
) : VLayoutItemAttributes()
