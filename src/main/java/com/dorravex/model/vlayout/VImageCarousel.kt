/*
 * Describes an image carousel layout item as a serializable value and derives per-image and module
 * paddings from its two integer spacing fields. Both paddings are recomputed on each read, so a
 * copy with a new padding or sidePadding gets matching values.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so decoding accepts input that leaves out any key.
 * imagePadding and modulePadding have no backing field, so they are not serialized. Halving an odd
 * padding drops the remainder: padding 5 gives 2 in each side slot, 4 in total.
 */
@Serializable
data class VImageCarousel(
    val displayPageControl: Boolean? = false,
    val scrollStyle: String = "smooth",
    val imageBackgroundColor: ColorConfig? = null,
    val animated: Boolean = false,
    val padding: Int = 0,
    val images: List<String> = emptyList(),
    val imageWidth: Int? = null,
    val links: List<LinkConfig>? = null,
    val productAttribute: String? = null,
    val imageCornerRadius: Int? = null,
    val alignment: Alignment? = null,
    val selectedBorderStyle: BorderStyle? = null,
    val imagesMetafieldKey: String? = null,
    val unselectedBorderStyle: BorderStyle? = null,
    val borderShape: BorderShape? = null,
    val sidePadding: Int = 0,
    val contentMode: String? = null
) : VLayoutItemAttributes() {

    /**
     * Padding for individual images: half of [padding] in the second and fourth slots, zero elsewhere.
     */
    val imagePadding: Padding
        get() = Padding(
            0,
            padding / 2,
            0,
            padding / 2
        )

    /**
     * Padding for the module: [sidePadding] in the second and fourth slots, zero elsewhere.
     */
    val modulePadding: Padding
        get() = Padding(
            0,
            sidePadding,
            0,
            sidePadding
        )
}
