/*
 * Stands in for the holder androidx.lifecycle.h0 kind 12 reads its values from (its library class
 * is not identified; no caller builds kind 12): it holds the [values] itself.
 */
package types

/** Holds the values kind 12 wraps in a [CollectionWrapper]. */
class SharedPrefsHolder(private val values: Collection<Any?>) {
    fun values(): Collection<Any?> = values
}
