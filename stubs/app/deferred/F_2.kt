/**
 * Stands in for Compose UI's draw scope of a layout node (R8 name F, internal to Compose UI) as
 * drawWithContent lambdas cast their ContentDrawScope to it: [a] drawContent(), [m0] Dp.toPx of a
 * dp float, and the property [a] its canvas draw scope (the scope itself here). Hands on to
 * androidx.compose.ui.graphics.drawscope.
 */
package app.deferred

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

typealias F_2 = ContentDrawScope

/** drawContent() */
fun F_2.a() = drawContent()

/** The scope's canvas draw scope */
val F_2.a: DrawScope get() = this

/** value.dp.toPx() */
fun F_2.m0(value: Float): Float = value.dp.toPx()
