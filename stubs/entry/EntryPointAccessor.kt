/*
 * Stands in for Hilt's EntryPoints under the name the files use, the entry point's class first;
 * hands on to dagger.hilt.EntryPoints.get.
 */
package entry

import dagger.hilt.EntryPoints

/** Hilt's entry point lookup on a component (or a component manager holder). */
object EntryPointAccessor {
    @JvmStatic
    fun <T : Any> get(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)
}
