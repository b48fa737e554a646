/**
 * Hands on to kotlin-reflect's DescriptorUtils (kotlin.reflect.jvm.internal.impl.resolve) under its
 * R8 name Nj.d: [l] isCompanionObject, and [n] isKindOf(descriptor, kind), which kotlin-reflect keeps
 * private and serves as isClass, isInterface, isAnnotationClass ...: a class descriptor of that kind.
 */
package Nj

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

object d_2 {
    /** isCompanionObject(descriptor) */
    @JvmStatic
    fun l(descriptor: DeclarationDescriptor?): Boolean = DescriptorUtils.isCompanionObject(descriptor)

    /** isKindOf(descriptor, kind) */
    @JvmStatic
    fun n(descriptor: DeclarationDescriptor?, kind: ClassKind): Boolean =
        descriptor is ClassDescriptor && descriptor.kind == kind
}
