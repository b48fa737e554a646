/**
 * Stands in for kotlin-reflect's PackageFragmentProviderOptimized under its R8 name mj.I_2
 * (kotlin-reflect is not served here): [c] adds a package's fragments to a list, [a] tells whether
 * it has none.
 */
package mj

interface I_2 : F_2 {
    /** collectPackageFragments(fqName, packageFragments). */
    fun c(fqName: Kj.c_2, packageFragments: MutableCollection<E_2>)

    /** isEmpty(fqName). */
    fun a(fqName: Kj.c_2): Boolean
}
