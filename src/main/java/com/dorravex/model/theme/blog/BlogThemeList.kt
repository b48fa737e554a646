/*
 * Holds the serializable styling for a blog list: label themes for the title, subtitle and
 * read-more button, plus padding, background, border, aspect ratio and elevation. Every property
 * has a default, so JSON missing any key still decodes, with absent labels and aspect ratio left
 * null.
 */
package com.dorravex.model.theme.blog

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme configuration for the blog list
 */
@Serializable
data class BlogThemeList(
    @SerialName("title") val title: LabelTheme? = null,
    @SerialName("subtitleSource") val subtitleSource: SubtitleSource? = null,
    @SerialName("subtitle") val subtitle: LabelTheme? = null,
    @SerialName("padding") val padding: Padding = Padding(),
    @SerialName("backgroundColor") val backgroundColor: String = "#00FFFFFF", // transparent
    @SerialName("borderStyle") val borderStyle: BorderStyle = BorderStyle(),
    @SerialName("aspectRatio") val aspectRatio: Float? = null,
    @SerialName("elevation") val elevation: Float = 0f,
    @SerialName("readMoreButton") val readMoreButton: LabelTheme? = null,
) {
    companion object {
        /**
         * A shared instance holding only defaults: no labels, transparent background and zero
         * elevation.
         */
        val empty = BlogThemeList()
    }
}
