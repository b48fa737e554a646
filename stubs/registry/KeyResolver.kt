/* Stands in for the key function of the registry R8 merged into app/core5/SdkHelper: the key an entry is registered under. */
package registry

import entries.RegistryEntry

interface KeyResolver {
    fun keyOf(entry: RegistryEntry): Any?
}
