/*
 * Serializable settings for how a theme shows an image: scale mode, size, padding, border, source
 * URL and a size multiplier, each read from the JSON key in its @SerialName. Every field has a
 * default, so missing keys become null or a preset value.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageTheme(
    @SerialName("contentMode")
    val scale: Scale? = Scale.FIT,

    @SerialName("height")
    val height: Int? = null,

    @SerialName("padding")
    val padding: Padding? = null,

    @SerialName("url")
    val url: String? = null,

    @SerialName("multiplier")
    val multiplier: Float? = null,

    @SerialName("width")
    val width: Int? = null,

    @SerialName("border")
    val borderStyle: BorderStyle = BorderStyle.empty,

    /** The most height in dp the image's loading placeholder takes (the product details' image). */
    @SerialName("loadingMaxHeight")
    val loadingMaxHeight: Int? = null
) {
    companion object {
        /**
         * Preset with empty padding; scale stays FIT and the border stays BorderStyle.empty
         * through the constructor defaults.
         */
        val empty = ImageTheme(
            padding = Padding.empty,
            width = null,
            height = null,
            multiplier = null,
            url = null
        )
    }

    /**
     * Written in JSON as aspectFit or aspectFill.
     */
    @Serializable
    enum class Scale {
        @SerialName("aspectFit")
        FIT,

        @SerialName("aspectFill")
        FILL
    }
}
