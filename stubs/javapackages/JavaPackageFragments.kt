/**
 * Hands on to kotlin-reflect's Java package fragment provider (kotlin.reflect.jvm.internal.impl.load
 * .java.lazy.LazyJavaPackageFragmentProvider, [provider]): the fragments of a package, each as a
 * JavaPackageFragment over the real one.
 */
package javapackages

import javafragments.JavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import reflectjava.FqName

class JavaPackageFragments(@JvmField val provider: LazyJavaPackageFragmentProvider) {
    fun packageFragments(name: FqName): List<Any?> = provider.getPackageFragments(name).map { JavaPackageFragment(it) }
}
