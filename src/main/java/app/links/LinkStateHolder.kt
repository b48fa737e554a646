package app.links

import com.dorravex.model.theme.base.LinkConfig

/**
 * A link's state: the link it holds ([updateLink]) and whether it is active. app.dispatch.
 * DispatchingLambda kinds 7 and 25 use it; nothing builds those kinds, so no live path reaches it.
 */
class LinkStateHolder {
    private var activeFlag: Boolean = false
    private var link: LinkConfig? = null

    fun setActive(active: Boolean) {
        activeFlag = active
    }

    /** Forgets the link. */
    fun reset() {
        link = null
    }

    fun updateLink(link: LinkConfig?) {
        this.link = link
    }
}
