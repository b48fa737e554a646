package app.compose.lambdas

import java.util.ConcurrentModificationException

/**
 * A mutable entry taken from the current position of [owner]; setting a value writes it
 * through to the owner's map.
 *
 * @param owner the source of this entry's key and value.
 */
class SnapshotMapEntry(
    @JvmField val owner: CartViewModel,
) : MutableMap.MutableEntry<Any?, Any?> {

    /**
     * Both fields are read once at construction, and a null current position throws here.
     */
    override val key: Any? = owner.current!!.key
    override var value: Any? = owner.current!!.value
        private set

    override fun setValue(newValue: Any?): Any? {
        // The owner's map must not have changed since this entry was read.
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        if (owner.map.modification != owner.expectedModification) {
            throw ConcurrentModificationException()
        }
        val oldValue = value
        // The map is written before the local value, so a throwing put leaves this entry
        // unchanged.
        owner.map.put(key, newValue)
        value = newValue
        return oldValue
    }
}
