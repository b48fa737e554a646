/**
 * Stands in for a Compose value under its R8 name d0.f holding two values and a flag: while [c]
 * is set, [b] is the current value, otherwise [a], as the state callback reads it.
 */
package d0

class f_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Boolean)
