package Kd

import androidx.compose.runtime.State
import app.prefs.ButtonLinker

/**
 * The blog post screen whose navigation bar app.product2.ScreenContentLambda kind 3 draws:
 * [buttonLinker] opens the bar's configured items, [k] tells whether the bar shows its leading
 * (back) content. No caller builds that kind, so no live path reaches it; the screen itself is not
 * in the tree, so only what the bar reads is here.
 */
interface f_2 {
    val buttonLinker: ButtonLinker
    val k: State<*>
}
