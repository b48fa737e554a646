/*
 * Stands in for the owner androidx.lifecycle.h0 kind 13 hands to TypeFactory (its library class is
 * not identified; no caller builds kind 13): it builds the value asked for.
 */
package descriptors

fun interface MainOwner {
    fun create(): Any?
}
