/**
 * Stands in for Compose UI's Modifier and Alignment under their R8 names in C0: q_2 is Modifier,
 * d_2 Alignment, [n_2].a the Modifier companion (the empty modifier), [b_2] the Alignment
 * constants. C0.a_2 (Java) holds the composed-modifier functions.
 */
package C0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias q_2 = Modifier

/** Alignment, as the hand-written boxes type their content alignment. */
typealias d_2 = Alignment

/** The Modifier companion: the empty modifier, itself a Modifier that hands on to Modifier.Companion. */
object n_2 : Modifier by Modifier {
    @JvmField
    val a: n_2 = this
}

/** Alignment.Companion's constants, in their declaration order. */
object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val i: Alignment = Alignment.BottomEnd
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val l: Alignment.Vertical = Alignment.Bottom
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val o: Alignment.Horizontal = Alignment.End
}

/** Modifier.then, as R8 named it on Modifier. */
fun Modifier.E(other: Modifier): Modifier = then(other)
