/** Stands in for Tink's shaded protobuf ExtensionRegistryLite under its R8 name n: [a] is getEmptyRegistry. */
package com.google.crypto.tink.shaded.protobuf

object n_2 {
    @JvmStatic
    fun a(): ExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry()
}
