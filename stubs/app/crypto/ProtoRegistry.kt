/**
 * Stands in for Tink's Registry as PagingEvent's keyset role reads it: Tink keeps its map of
 * primitive wrappers private, so this object holds [wrappers] (wrapped primitive class to its
 * PrimitiveWrapper) itself; [getPrimitive] hands on to the served Registry.getPrimitive.
 */
package app.crypto

import com.google.crypto.tink.Registry
import com.google.crypto.tink.shaded.protobuf.ByteString
import java.util.concurrent.ConcurrentHashMap

object ProtoRegistry {
    @JvmField
    val wrappers: MutableMap<Class<*>, Any?> = ConcurrentHashMap()

    /** The primitive of class [primitiveClass] for the key material [value] of type [typeUrl]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun getPrimitive(typeUrl: String, value: ByteString, primitiveClass: Class<*>): Any =
        Registry.getPrimitive(typeUrl, value, primitiveClass as Class<Any>)
}
