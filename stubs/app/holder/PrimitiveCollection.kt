/**
 * Stands in for Tink's PrimitiveSet (its entry map and primary are private in Tink, so this class
 * holds them itself): the primitives of one keyset grouped by identifier prefix ([entries]), the
 * [primary] entry, and the class of the primitives.
 */
package app.holder

import app.crypto.Prefix
import app.crypto.PrimitiveEntry
import java.util.concurrent.ConcurrentHashMap

class PrimitiveCollection(@JvmField val primitiveClass: Class<*>) {
    @JvmField
    val entries: ConcurrentHashMap<Prefix, List<PrimitiveEntry>> = ConcurrentHashMap()

    @JvmField
    var primary: PrimitiveEntry? = null

    /** The entries whose identifier is [identifier]; empty when there are none. */
    fun entriesFor(identifier: ByteArray): List<PrimitiveEntry> = entries[Prefix(identifier)] ?: emptyList()
}
