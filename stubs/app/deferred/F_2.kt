/**
 * Hands on to Compose UI's ContentDrawScope under R8 names of its members, as drawWithContent
 * lambdas use it: [a] drawContent(), [m0] Dp.toPx of a dp float, and the property [a] its canvas
 * draw scope (the scope itself here). Hands on to androidx.compose.ui.graphics.drawscope.
 */
package app.deferred

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** drawContent() */
fun ContentDrawScope.a() = drawContent()

/** The scope's canvas draw scope */
val ContentDrawScope.a: DrawScope get() = this

/** value.dp.toPx() */
fun ContentDrawScope.m0(value: Float): Float = value.dp.toPx()
