/*
 * Stands in for Guava's ImmutableMap.Builder (its sized constructor is package-private in the
 * served guava) under the name the files use; hands on to ImmutableMap.builderWithExpectedSize.
 */
package builders

import com.google.common.collect.ImmutableMap

/** Builds an immutable map of [expectedSize] entries; a key put twice fails in [build]. */
class ModuleLoader(expectedSize: Int) {
    private val builder: ImmutableMap.Builder<String, Any> = ImmutableMap.builderWithExpectedSize(expectedSize)

    fun put(key: String, value: Any): ModuleLoader {
        builder.put(key, value)
        return this
    }

    fun build(): ImmutableMap<String, Any> = builder.buildOrThrow()
}
