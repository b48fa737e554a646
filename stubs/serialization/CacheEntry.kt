/**
 * Stands in for kotlinx.serialization's ParametrizedCacheEntry (kotlinx.serialization.internal,
 * internal there) under the name serialization.CacheEntry: a class's serializers by their type
 * arguments, each kept as the Result of computing it.
 */
package serialization

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer

class CacheEntry {
    @JvmField
    val serializers = ConcurrentHashMap<List<TypeWrapper>, Result<KSerializer<Any?>?>>()
}
