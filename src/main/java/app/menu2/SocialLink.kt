/*
 * Pairs a social icon URL with an optional LinkConfig link target.
 */
package app.menu2

import com.dorravex.model.theme.base.LinkConfig

data class SocialLink(
    val iconUrl: String,
    val url: LinkConfig?,
)
