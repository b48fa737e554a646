/*
 * Stands in for the wrapper androidx.lifecycle.h0 kind 12 builds (its library class is not
 * identified; no caller builds kind 12): it holds the wrapped [values].
 */
package types

/** The [values] of a [SharedPrefsHolder], wrapped. */
class CollectionWrapper(@JvmField val values: Collection<Any?>)
