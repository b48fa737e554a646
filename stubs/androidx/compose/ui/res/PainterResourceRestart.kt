/*
 * Stands in for Compose UI's painterResource as the restart lambdas call it, with the composer by
 * hand (app/home/ContentLambda, app/navbar/NavigationBarSearchContent): hands on to the real
 * androidx.compose.ui.res.painterResource.
 */
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource(id) with the composer and changed flags. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun painterResource(id: Int, composer: Composer, changed: Int): Painter =
    (painterOf as (Int, Composer, Int) -> Painter)(id, composer, 0)

private val painterOf: @Composable (Int) -> Painter = { id -> painterResource(id) }
