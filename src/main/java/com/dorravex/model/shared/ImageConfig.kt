/*
 * Describes an image for kotlinx serialization, with key names fixed by SerialName, and for
 * java.io.Serializable.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName as g_2
import kotlinx.serialization.Serializable as h_2
import java.io.Serializable

/**
 * Every property has a default, so absent keys decode to empty strings or null.
 */
@h_2
data class ImageConfig(
    @g_2("imageId") val imageId: String = "",
    @g_2("url") val url: String = "",
    @g_2("altText") val altText: String? = null,
    @g_2("width") val width: Int? = null,
    @g_2("height") val height: Int? = null,
    @g_2("variationIds") val variationIds: List<String>? = null
) : Serializable
