/**
 * Hands on to kotlin-reflect's PackageFragmentProviderOptimized (kotlin.reflect.jvm.internal.impl
 * .descriptors) under its R8 name mj.I_2: it is the real interface; [c] hands on to
 * collectPackageFragments (a package's fragments added to a list), [a] to isEmpty.
 */
package mj

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor

interface I_2 : F_2, PackageFragmentProviderOptimized {
    /** collectPackageFragments(fqName, packageFragments). */
    fun c(fqName: Kj.c_2, packageFragments: MutableCollection<PackageFragmentDescriptor>) =
        collectPackageFragments(fqName.fqName, packageFragments)

    /** isEmpty(fqName). */
    fun a(fqName: Kj.c_2): Boolean = isEmpty(fqName.fqName)
}
