/**
 * Hands on to kotlin-reflect's PackageFragmentProvider (kotlin.reflect.jvm.internal.impl.descriptors)
 * under its R8 name mj.F_2: it is the real interface, and [b] hands on to getPackageFragments for
 * the real FqName that Kj.c_2 holds.
 */
package mj

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor

interface F_2 : PackageFragmentProvider {
    /** getPackageFragments(fqName). */
    fun b(fqName: Kj.c_2): Collection<PackageFragmentDescriptor> = getPackageFragments(fqName.fqName)
}
