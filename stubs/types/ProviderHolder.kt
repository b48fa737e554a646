/*
 * Stands in for the holder androidx.lifecycle.h0 kind 13 reads (its library class is not
 * identified; no caller builds kind 13): it holds its [owner] itself.
 */
package types

/** Holds the [owner] kind 13 builds from. */
class ProviderHolder(@JvmField val owner: Any?)
