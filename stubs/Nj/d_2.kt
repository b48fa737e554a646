/**
 * Hands on to kotlin-reflect's DescriptorUtils (kotlin.reflect.jvm.internal.impl.resolve) under its
 * R8 name Nj.d: [l] isCompanionObject; [n] isKindOf(descriptor, kind) and [p] isSameClass(type,
 * other), which kotlin-reflect keeps private (it serves them as isClass, isInterface ... and
 * isDirectSubclass), with the same bodies over the real descriptors.
 */
package Nj

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object d_2 {
    /** isCompanionObject(descriptor) */
    @JvmStatic
    fun l(descriptor: DeclarationDescriptor?): Boolean = DescriptorUtils.isCompanionObject(descriptor)

    /** isKindOf(descriptor, kind) */
    @JvmStatic
    fun n(descriptor: DeclarationDescriptor?, kind: ClassKind): Boolean =
        descriptor is ClassDescriptor && descriptor.kind == kind

    /** isSameClass(type, other): the type's classifier, as originally declared, has other's type constructor. */
    @JvmStatic
    fun p(type: KotlinType, other: DeclarationDescriptor): Boolean {
        val original = type.constructor.declarationDescriptor?.original
        return original is ClassifierDescriptor && other is ClassifierDescriptor &&
            other.typeConstructor == original.typeConstructor
    }
}
