package app.startfragment

import com.dorravex.model.theme.base.LinkConfig

/**
 * The start screen's opener of a chosen home screen's link (ActionHandler2 kind 13). No live path
 * reaches it (no caller builds that kind), so it opens nothing.
 */
object StartLinkHandler {
    fun open(@Suppress("UNUSED_PARAMETER") link: LinkConfig) {}
}

/** The link opener ActionHandler2 kind 13 reads off the start screen's view model; it keeps no state. */
val StartFragmentViewModel.linkHandler: StartLinkHandler
    get() = StartLinkHandler
