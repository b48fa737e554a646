/**
 * Hands on to kotlin-reflect's DescriptorUtils (kotlin.reflect.jvm.internal.impl.resolve) under its
 * R8 name Nj.d: [a] the not-null argument check it reports through ($$$reportNull$$$0);
 * [l] isCompanionObject; [n] isKindOf(descriptor, kind) and [p] isSameClass(type, other), which
 * kotlin-reflect keeps private (it serves them as isClass, isInterface ... and isDirectSubclass),
 * with the same bodies over the real descriptors.
 */
package Nj

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object d_2 {
    /** $$$reportNull$$$0(index): a null reached a not-null parameter; always throws. */
    @JvmStatic
    fun a(index: Int): Nothing =
        throw IllegalArgumentException("Argument $index for @NotNull parameter of kotlin/reflect/jvm/internal/impl/resolve/DescriptorUtils must not be null")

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
