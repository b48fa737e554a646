/**
 * Hands on to kotlinx.serialization's PolymorphicKind under the name the merged descriptor lambda
 * uses: [DEFAULT] is PolymorphicKind.OPEN, the kind of PolymorphicSerializer's descriptor.
 */
package descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind

@OptIn(ExperimentalSerializationApi::class)
object PolymorphicKinds {
    @JvmField
    val DEFAULT: PolymorphicKind = PolymorphicKind.OPEN
}
