/*
 * Stands in for the holder androidx.lifecycle.h0 kind 18 clears (its library class is not
 * identified; no caller builds kind 18): it holds its [current] value itself.
 */
package channels

/** Holds a [current] value that can be cleared. */
class NullableHolder(@JvmField var current: Any?)
