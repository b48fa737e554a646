package app.home

import com.dorravex.model.theme.base.LinkConfig

/**
 * What the home screen does when one of the concierge links is clicked: it is handed that link.
 */
typealias LinkClickAction = (LinkConfig) -> Unit
