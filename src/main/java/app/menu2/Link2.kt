package app.menu2

import com.dorravex.model.theme.base.LinkConfig

/**
 * Wraps a possibly null link config as a menu item, and as the event that opens it.
 */
data class Link2(
    val linkConfig: LinkConfig?
) : MenuItem2(), NavigationEvent {
    override fun toString(): String = "Link(linkConfig=$linkConfig)"
}
