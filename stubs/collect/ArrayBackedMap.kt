/*
 * Stands in for Guava's shared empty ImmutableMap (RegularImmutableMap.EMPTY) under the name the
 * files use; hands on to the served class.
 */
package collect

import com.google.common.collect.ImmutableMap

/** The shared empty map. */
object ArrayBackedMap {
    @JvmField
    val EMPTY: ImmutableMap<Any, Any> = ImmutableMap.of()
}
