/**
 * Stands in for Compose's colour-space DoubleFunction (a transfer function such as a colour
 * space's OETF) under the mangled path components.OwnerProvider, with the member name the callbacks
 * use. Compose declares DoubleFunction internal, so this cannot hand on to it.
 */
package components

interface OwnerProvider {
    /** The transfer function's value at [a]. */
    fun transform(a: Double): Double
}
