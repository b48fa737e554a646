/**
 * Stands in for the resolver PagingEvent's resolve role hands on to (library not identified;
 * guess): its [delegate] looks the key up.
 */
package app.resolve

class Serializer(@JvmField val delegate: Lookup) {
    /** Looks up what stands under a key. */
    fun interface Lookup {
        fun lookup(key: ResolveKey): Any?
    }
}
