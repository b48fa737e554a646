/**
 * Stands in for Compose foundation's LazyLayoutPinnableItem under its R8 name U.H: [d] counts the
 * pins held on the item and [b] releases one (the item releases all of them when disposed).
 */
package U

import p0.V_2

class H_2(@JvmField val d: V_2) {
    /** Releases one pin. */
    fun b() {
        check(d.g() > 0) { "Release should only be called once" }
        d.i(d.g() - 1)
    }
}
