/** Stands in for kotlin-reflect's Java package fragment provider: the fragments of a package. */
package javapackages

import reflectjava.FqName

interface JavaPackageFragments {
    fun packageFragments(name: FqName): List<Any?>
}
