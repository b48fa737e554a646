/*
 * Holds serializable settings for an image layout item, decoded polymorphically as one subtype of
 * VLayoutItemAttributes.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys decode to null, or to 0 for padding; the serial
 * name identifies this subtype when decoding.
 */
@Serializable
@SerialName("VImageWithPadding")
data class VImageWithPadding(
    val backgroundColor: ColorConfig? = null,
    val padding: Int = 0,
    val webpUrl: String? = null,
    val imagePosition: Alignment? = null,
    val fixedWidth: Double? = null,
    val link: LinkConfig? = null,
    val imageUrl: String? = null,
    val metafieldImageKey: String? = null
) : VLayoutItemAttributes()
