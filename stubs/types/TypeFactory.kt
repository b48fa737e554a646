/*
 * Stands in for the factory androidx.lifecycle.h0 kind 13 calls (its library class is not
 * identified; no caller builds kind 13): it asks the owner for what it builds.
 */
package types

import descriptors.MainOwner

object TypeFactory {
    /** What [parent] builds. */
    @JvmStatic
    fun create(parent: MainOwner): Any? = parent.create()
}
