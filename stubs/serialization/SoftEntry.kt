/**
 * Stands in for kotlinx.serialization's MutableSoftReference (kotlinx.serialization.internal,
 * internal there) under the name serialization.SoftEntry: a value held softly ([reference]), made
 * again by [getOrSet] once the collector has cleared it.
 */
package serialization

import java.lang.ref.SoftReference

class SoftEntry {
    @JvmField
    @Volatile
    var reference: SoftReference<Any?> = SoftReference(null)

    /** The held value, or [factory]'s new one stored in its place when none is held. */
    @Synchronized
    fun getOrSet(factory: () -> Any?): Any? {
        reference.get()?.let { return it }
        val value = factory()
        reference = SoftReference(value)
        return value
    }
}
