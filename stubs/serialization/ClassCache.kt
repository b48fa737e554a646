/**
 * Stands in for kotlinx.serialization's ClassValueReferences (kotlinx.serialization.internal,
 * internal there) under the name serialization.ClassCache: one softly held entry per class,
 * made on first use.
 */
package serialization

import java.util.concurrent.ConcurrentHashMap

class ClassCache {
    private val entries = ConcurrentHashMap<Class<*>, SoftEntry>()

    /** The entry of [type]; every call for the same class returns the same entry. */
    fun get(type: Class<*>): SoftEntry = entries.getOrPut(type) { SoftEntry() }
}
