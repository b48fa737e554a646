/*
 * Menu entry pairing a title with a LinkConfig, where the image URL must be passed explicitly.
 */
package app.menu2

import com.dorravex.model.theme.base.LinkConfig

data class Link(
    val title: String,
    val config: LinkConfig,
    val imageUrl: String?,
) : MenuItem2()
