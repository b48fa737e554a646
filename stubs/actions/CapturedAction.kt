/**
 * Stands in for kotlin-reflect's enum entry annotation loader (a lambda private to
 * DeserializedClassDescriptor) under the mangled path actions.CapturedAction, as the enum entry
 * block of callbacks2.SwitchLambda (kind 7) hands it to DeserializedAnnotations: kind 25 loads the
 * annotations of the enum entry [proto] of the class [scope] through the deserialization
 * components' annotation loader.
 */
package actions

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

class CapturedAction(
    @Suppress("unused") private val kind: Int,
    private val scope: DeserializedClassDescriptor,
    private val proto: ProtoBuf.EnumEntry,
) : () -> List<AnnotationDescriptor> {
    override fun invoke(): List<AnnotationDescriptor> =
        scope.c.components.annotationAndConstantLoader
            .loadEnumEntryAnnotations(scope.`getThisAsProtoContainer$deserialization`(), proto).toList()
}
