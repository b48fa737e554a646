/*
 * Holds the settings for an image grid layout item and turns its parallel imageUrls and links
 * lists into VCustomImageGridItem values. The single padding value is spread evenly into
 * imagePadding, so a padding of 8 gives Padding(8, 8, 8, 8). The defaults give an empty grid with
 * zero xImages, yImages and padding.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

@Serializable
data class VCustomImageGrid(
    val backgroundColor: ColorConfig? = null,
    val imageUrls: List<String> = emptyList(),
    val links: List<LinkConfig>? = null,
    val instagramService: String? = null,
    val instagramServiceUsername: String? = null,
    val xImages: Int = 0,
    val yImages: Int = 0,
    val cellHeightMultiplier: Double? = null,
    val padding: Int = 0,
    val contentMode: String? = null
) : VLayoutItemAttributes() {

    // Serialized, but not part of equals/hashCode/toString/copy
    val imagePadding: Padding = Padding(padding, padding, padding, padding)

    /**
     * Builds one item per URL in imageUrls order. An empty imageUrls gives an empty list, and
     * links past the last URL are ignored.
     */
    fun generateCustomImageGridList(): List<VCustomImageGridItem> {
        // Links pair by index; a links list shorter than imageUrls leaves the remaining links null.
        return imageUrls.mapIndexed { index, url ->
            VCustomImageGridItem(
                imageUrl = url,
                link = links?.getOrNull(index)
            )
        }
    }
}
