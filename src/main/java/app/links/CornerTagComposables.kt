package app.links

import app.prefs.ButtonLinker
import com.dorravex.model.theme.base.LinkConfig

/**
 * The screens' one way of following a configured link (a back arrow, a banner, a menu entry):
 * hands the link to the screen's [ButtonLinker], which opens what the link names.
 */
object CornerTagComposables {

    /** Follows [link] through [buttonLinker]. */
    @JvmStatic
    fun openLink(buttonLinker: ButtonLinker, link: LinkConfig) {
        buttonLinker.link(link)
    }

    /** Opens [url] through [buttonLinker]; a missing url opens nothing. */
    @JvmStatic
    fun openLink(buttonLinker: ButtonLinker, url: String?) {
        if (url != null) buttonLinker.link(url)
    }

    /** The same as [openLink]; the name some callers use. */
    @JvmStatic
    fun handleLink(buttonLinker: ButtonLinker, link: LinkConfig) = openLink(buttonLinker, link)
}
