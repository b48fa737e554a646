/*
 * Holds one carousel image's width, link, URL and selection flag; the flag starts false unless
 * set.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LinkConfig

data class VImageCarouselImageConfig(
    val imageWidth: Int,
    val link: LinkConfig,
    val imageUrl: String,
    val isSelected: Boolean = false
)
