/** Stands in for kotlinx.serialization's collection serializer builders under the R8 name A.j: hands on to them. */
package A

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer

object j_2 {
    /** The serializer of a list. */
    @JvmStatic
    fun j(element: KSerializer<*>): KSerializer<*> = ListSerializer(element)

    /** The serializer of a map. */
    @JvmStatic
    fun o(key: KSerializer<*>, value: KSerializer<*>): KSerializer<*> = MapSerializer(key, value)
}
