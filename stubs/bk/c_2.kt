/**
 * Hands on to kotlin-reflect's type helpers (kotlin.reflect.jvm.internal.impl.types
 * TypeSubstitutionKt, TypeWithEnhancementKt, TypeAttributesKt), which the app's R8 merged under the
 * name bk.c: [p] replace(arguments, attributes) with its default bits (bit 2: the type's own
 * attributes), [g] inheritEnhancement(origin), [q] replaceAnnotations(attributes, annotations).
 */
package bk

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object c_2 {
    /** type.replace(newArguments, newAttributes); bit 2 of defaults keeps the type's own attributes. */
    @JvmStatic
    fun p(type: SimpleType, newArguments: List<TypeProjection>, newAttributes: TypeAttributes?, defaults: Int): SimpleType =
        TypeSubstitutionKt.replace(type, newArguments, if ((defaults and 2) != 0 || newAttributes == null) type.attributes else newAttributes)

    /** type.inheritEnhancement(origin) */
    @JvmStatic
    fun g(type: UnwrappedType, origin: KotlinType): UnwrappedType = TypeWithEnhancementKt.inheritEnhancement(type, origin)

    /** attributes.replaceAnnotations(newAnnotations) */
    @JvmStatic
    fun q(attributes: TypeAttributes, newAnnotations: Annotations): TypeAttributes = TypeAttributesKt.replaceAnnotations(attributes, newAnnotations)
}
