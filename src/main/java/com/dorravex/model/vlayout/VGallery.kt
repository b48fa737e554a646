/*
 * Holds serializable gallery layout settings (page control, scrolling, video, filter), adding to
 * the inherited item attributes and checking the indicator position.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to these defaults; only altIndicator and useVerticalScroll are non-nullable.
 */
@Serializable
data class VGallery(
    val aspectOverride: String? = null,
    val disablePagerOverlay: Boolean? = false,
    val galleryBackgroundColor: ColorConfig? = null,
    val pageControlItemColor: ColorConfig? = null,
    val pageControlItemCornerRadius: Float? = null,
    val pageControlItemWidth: Float? = 1f,
    val pageControlItemHeight: Float? = 1f,
    val pageControlSelectedItemColor: ColorConfig? = null,
    val showBookmarkButton: Boolean? = null,
    val altIndicator: Boolean = true,
    val useVerticalScroll: Boolean = false,
    val pageControlPadding: Padding? = null,
    val indicatorPosition: String? = null,
    val video: VVideoPlayer? = null,
    val pageControlItemSpacing: Float? = 0f,
    val focusedStyle: GalleryFocusStyle? = null,
    val imageFilter: ImageFilter? = null,
) : VLayoutItemAttributes() {

    /**
     * True only for exactly "centerEnd", "centerStart" or "center"; null or other casing gives
     * false.
     */
    fun isVerticaIndicator(): Boolean = indicatorPosition == "centerEnd" || indicatorPosition == "centerStart" || indicatorPosition == "center"
}
