/*
 * Describes a full-width banner layout item as serializable data built on the shared layout item
 * attributes.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so serialized data may leave any of them out; padding falls back to
 * zero and the rest to null.
 */
@Serializable
data class VFullWidthBanner(
    val backgroundColor: ColorConfig? = null,
    val title: String? = null,
    val capitalised: Boolean? = null,
    val fontColor: ColorConfig? = null,
    val fontSize: Int? = null,
    val fontType: String? = null,
    val padding: Int = 0,
    val link: LinkConfig? = null
) : VLayoutItemAttributes()
