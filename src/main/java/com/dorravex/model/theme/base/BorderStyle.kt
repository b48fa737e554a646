/*
 * Serializable border description with root corner radius, color, width, multiplier and inset,
 * plus optional nested styles for each side. Callers check hasWidth before drawing, then use
 * useRoot or useUnderline to choose between a uniform border and a bottom-only line.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BorderStyle(
    @SerialName("top")
    val top: BorderStyle? = null,
    @SerialName("bottom")
    val bottom: BorderStyle? = null,
    @SerialName("start")
    val start: BorderStyle? = null,
    @SerialName("end")
    val end: BorderStyle? = null,

    @SerialName("cornerRadius")
    val cornerRadius: Int = 0,
    @SerialName("color")
    val color: String = "#00FFFFFF",
    @SerialName("width")
    val width: Int = 0,
    @SerialName("multiplier")
    val multiplier: Float = 1f,
    @SerialName("borderInset")
    val borderInset: Int = 0,
) {
    companion object {
        /**
         * Shared all-defaults instance, so hasWidth is false and useRoot is true.
         */
        val empty = BorderStyle()
    }

    // A missing side counts as having no width
    fun hasWidth() = width != 0 ||
        (top?.width ?: 0) != 0 ||
        (bottom?.width ?: 0) != 0 ||
        (start?.width ?: 0) != 0 ||
        (end?.width ?: 0) != 0

    // Builds a plain border from the overriding corner radius, color and width; sides, multiplier and inset reset to defaults
    fun override(overrides: BorderStyle?): BorderStyle {
        // The overriding fields are non-null, so this border's own values are kept only when
        // overrides itself is null.
        return BorderStyle(
            cornerRadius = overrides?.cornerRadius ?: cornerRadius,
            color = overrides?.color ?: color,
            width = overrides?.width ?: width,
        )
    }

    /**
     * True when no side is set; e.g. BorderStyle(width = 2) gives true.
     */
    fun useRoot(): Boolean {
        return top == null &&
            bottom == null &&
            end == null &&
            start == null
    }

    /**
     * True only when bottom is the single side set.
     */
    fun useUnderline(): Boolean {
        return top == null &&
            bottom != null &&
            end == null &&
            start == null
    }
}
