/**
 * Stands in for Compose text's TypefaceResult.Immutable (internal to Compose text) under its R8 name
 * p1.M: a resolved typeface [a] that can never change. The served resolver's results are never this
 * stand-in, so callers treat every result as one that may change and read its typeface through the
 * resolved typefaces list, which gives the same value.
 */
package p1

import androidx.compose.runtime.State

class M_2(@JvmField val a: Any) : State<Any> {
    override val value: Any get() = a
}
