package app.screens

import androidx.compose.runtime.Composer

/**
 * The top bar of a [ScaffoldComposeFragment]'s scaffold (ScreenLambda kind 5, built with kind 1).
 * The screen's own bar is not in the tree and no caller builds that kind, so it draws nothing.
 */
class ScaffoldTopBar(
    @Suppress("unused") private val fragment: ScaffoldComposeFragment,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
