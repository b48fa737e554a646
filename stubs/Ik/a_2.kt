/**
 * Stands in for kotlinx.serialization's SerializersModule facade under its R8 name Ik.a_2: [a] is
 * the served EmptySerializersModule.
 */
package Ik

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object a_2 {
    /** The module with no serializers, the one a Json starts from. */
    @JvmField
    val a: SerializersModule = EmptySerializersModule()
}
