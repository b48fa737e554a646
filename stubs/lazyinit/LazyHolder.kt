/*
 * Stands in for the lazy list holder androidx.lifecycle.h0 kind 20 reads (its library class is not
 * identified; no caller builds kind 20): it holds its [computation] itself.
 */
package lazyinit

/** Holds the [computation] producing a list, or null when there is none. */
class LazyHolder(@JvmField val computation: (() -> Any?)?)
