/**
 * Hands on to kotlin-reflect's AnnotationsContainerWithConstants (kotlin.reflect.jvm.internal.impl
 * .load.kotlin) under the mangled name app.reflect.binary.AnnotationStorage: the annotations of a
 * class's members by their signatures, with property constants and annotation parameter defaults.
 */
package app.reflect.binary

import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

/** The container of [memberAnnotations], [propertyConstants] and [defaultValues] (keyed by MemberSignature). */
@Suppress("UNCHECKED_CAST")
fun AnnotationStorage(
    memberAnnotations: Map<*, *>,
    propertyConstants: Map<*, *>,
    defaultValues: Map<*, *>,
): AnnotationsContainerWithConstants<Any?, Any?> = AnnotationsContainerWithConstants(
    memberAnnotations as Map<MemberSignature, List<Any?>>,
    propertyConstants as Map<MemberSignature, Any?>,
    defaultValues as Map<MemberSignature, Any?>,
)
