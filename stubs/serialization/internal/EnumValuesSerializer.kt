/**
 * Stands in for kotlinx.serialization's EnumSerializer under the name the files use, with the two
 * members its descriptor's lazy block reads: the enum's [values] and the descriptor handed in
 * instead of the generated one ([customDescriptor]). The library keeps both private, so the
 * stand-in holds them; only app.dispatch.DispatchingLambda kind 10, which nothing builds, reads them.
 */
package serialization.internal

import kotlinx.serialization.descriptors.SerialDescriptor

class EnumValuesSerializer(
    @JvmField val values: Array<out Enum<*>>,
    @JvmField val customDescriptor: SerialDescriptor?,
)
