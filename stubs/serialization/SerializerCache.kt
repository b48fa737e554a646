/**
 * Stands in for kotlinx.serialization's ParametrizedSerializerCache (kotlinx.serialization
 * .internal, internal there) in the form the app's copy has, under the name
 * serialization.SerializerCache: the serializer of a class with the given type arguments, the
 * failure kept as a failed Result.
 */
package serialization

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

interface SerializerCache {
    fun get(key: KClass<*>, types: ArrayList<KType>): Result<KSerializer<Any?>?>
}
