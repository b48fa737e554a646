/**
 * Stands in for Compose Material's theme locals under their R8 names in app.core2: [Q_2] is
 * Material's Colors, [T_2] its ColorsKt ([T_2.a] LocalColors, [T_2.b] contentColorFor), [b2_2]
 * its Shapes and [c2_2] ShapesKt ([c2_2.a] LocalShapes). Hands on to androidx.compose.material (its
 * locals through MaterialThemeLocals.java, as they are internal in Kotlin).
 * The hand-written cards read Shapes.medium as [b2_2.b] and Colors.surface as [Q_2.g], the
 * defaults Material's Card takes.
 */
package app.core2

import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.Color

/** Material's Colors, as read from [T_2.a]: [g] is the surface colour (Color's packed long). */
class Q_2(@JvmField val colors: Colors) {
    fun g(): Long = colors.surface.value.toLong()
}

/** Material's Shapes, as read from [c2_2.a]: [b] is the medium shape. */
class b2_2(@JvmField val shapes: Shapes) {
    @JvmField
    val b: Z.a_2 = shapes.medium
}

object T_2 {
    /** LocalColors, read as a [Q_2] of the theme's current colours. */
    @JvmField
    val a: CompositionLocal<Q_2> = compositionLocalWithComputedDefaultOf { Q_2(MaterialThemeLocals.colors().currentValue) }

    /** contentColorFor(backgroundColor), called with the composer by hand. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(backgroundColor: Long, composer: Composer): Long =
        (contentColor as (Color, Composer, Int) -> Color)(Color(backgroundColor.toULong()), composer, 0).value.toLong()

    private val contentColor: @Composable (Color) -> Color = { contentColorFor(it) }
}

object c2_2 {
    /** LocalShapes, read as a [b2_2] of the theme's current shapes. */
    @JvmField
    val a: CompositionLocal<b2_2> = compositionLocalWithComputedDefaultOf { b2_2(MaterialThemeLocals.shapes().currentValue) }
}
