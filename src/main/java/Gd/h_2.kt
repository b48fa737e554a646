package Gd

import app.prefs.ButtonLinker

/**
 * The blog screen whose navigation bar app.product2.ScreenContentLambda kind 1 draws: [buttonLinker]
 * opens the bar's configured items. No caller builds that kind, so no live path reaches it; the
 * screen itself is not in the tree, so only what the bar reads is here.
 */
interface h_2 {
    val buttonLinker: ButtonLinker
}
