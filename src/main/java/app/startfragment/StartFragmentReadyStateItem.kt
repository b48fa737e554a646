package app.startfragment

import com.dorravex.model.theme.base.LinkConfig

/** Image URL and optional link shown in the start screen's ready state. */
data class StartFragmentReadyStateItem(
    val imageUrl: String,
    val linkConfig: LinkConfig?
)
