/**
 * Stands in for Compose foundation's LazyGridMeasuredLineProvider under its R8 name T.n: [a] is
 * childConstraints(startSlot, span), the packed constraints of an item spanning [span] slots from
 * [startSlot]. Compose keeps the provider internal, so nothing is handed on.
 */
package T

abstract class n_2 {
    abstract fun a(startSlot: Int, span: Int): Long
}
