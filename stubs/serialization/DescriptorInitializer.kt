/**
 * Stands in for kotlinx.serialization's SealedClassSerializer descriptor block (the builder its
 * lazy descriptor runs: the "type" and "value" elements from the subclass serializers and the
 * class annotations). The library keeps that block and the state it reads private, and only
 * app.dispatch.DispatchingLambda kind 1, which nothing builds, runs it, so it adds nothing; [kind]
 * is R8's lambda selector.
 */
package serialization

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class DescriptorInitializer(
    private val serializer: SealedClassSerializer<*>,
    private val kind: Int,
) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
    }
}
