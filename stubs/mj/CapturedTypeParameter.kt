/**
 * Stands in for kotlin-reflect's CapturedTypeParameterDescriptor under its R8 name mj.e (package-
 * private there; made through the Java accessor in its package): a type parameter of an outer
 * declaration captured by an inner one, numbered from [declaredTypeParametersCount].
 */
package mj

import kotlin.reflect.jvm.internal.impl.descriptors.CapturedTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

fun e_2(
    original: TypeParameterDescriptor,
    declarationDescriptor: DeclarationDescriptor,
    declaredTypeParametersCount: Int,
): TypeParameterDescriptor = CapturedTypeParameters.capture(original, declarationDescriptor, declaredTypeParametersCount)
