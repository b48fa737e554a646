/*
 * One grid cell: an image URL plus its optional, index-matched link.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LinkConfig

data class VCustomImageGridItem(
    val imageUrl: String,
    val link: LinkConfig? = null
)
