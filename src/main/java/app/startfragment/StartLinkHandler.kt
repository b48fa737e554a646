package app.startfragment

import app.prefs.ButtonLinker
import com.dorravex.model.theme.base.LinkConfig

/**
 * The start screen's opener of a chosen home screen's link (ActionHandler2 kind 13): the screen's
 * ButtonLinker opens it as a module's link button does.
 */
class StartLinkHandler(private val buttonLinker: ButtonLinker) {
    fun open(link: LinkConfig) = buttonLinker.link(link)
}
