package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView

/**
 * The content of a [ThemedComposeFragment] inside its theme (ScreenLambda kind 4). The screen's own
 * content is not in the tree and no caller builds this kind, so it draws nothing.
 */
class ThemedComposeContent(
    @Suppress("unused") private val fragment: ThemedComposeFragment,
    @Suppress("unused") private val composeView: ComposeView,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
