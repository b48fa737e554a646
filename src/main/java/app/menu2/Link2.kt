package app.menu2

import com.dorravex.model.theme.base.LinkConfig

/**
 * Wraps a possibly null link config as a MenuEntry, not an AccountSection.
 */
data class Link2(
    val linkConfig: LinkConfig?
) : MenuEntry() {
    override fun toString(): String = "Link(linkConfig=$linkConfig)"
}
