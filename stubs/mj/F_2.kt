/**
 * Stands in for kotlin-reflect's PackageFragmentProvider under its R8 name mj.F_2 (kotlin-reflect is
 * not served here): [b] gives the package fragments of a package name.
 */
package mj

interface F_2 {
    /** getPackageFragments(fqName). */
    fun b(fqName: Kj.c_2): Collection<E_2>
}
