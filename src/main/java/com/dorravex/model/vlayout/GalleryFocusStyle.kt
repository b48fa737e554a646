/*
 * Bundles an optional images theme, FocusStyle and link config; keys missing from the input decode
 * as null.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Java serialization of an instance also needs each non-null field's type to be
 * java.io.Serializable.
 */
@Serializable
data class GalleryFocusStyle(
    @SerialName("images")
    val images: ImageTheme? = null,
    @SerialName("destinationSource")
    val destinationSource: FocusStyle? = null,
    @SerialName("link")
    val link: LinkConfig? = null
) : java.io.Serializable
