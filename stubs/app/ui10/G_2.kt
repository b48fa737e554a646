/** Stands in for kotlinx.serialization's SerializersKt under the R8 name G: hands on to it. */
package app.ui10

import java.lang.reflect.Type
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

object G_2 {
    /** The serializer of a Java type, looked up in the module; throws where there is none. */
    @JvmStatic
    fun X(module: SerializersModule, type: Type): KSerializer<*> = module.serializer(type)
}
