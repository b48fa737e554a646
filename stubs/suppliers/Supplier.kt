/*
 * Stands in for Play services measurement's internal Supplier (its one method shrunk to zza) that
 * R8 merged into the app's handler classes.
 */
package suppliers

/** Supplies a value, here a measurement flag. */
interface Supplier<T> {
    fun zza(): T
}
