/** Stands in for kotlin-reflect's Java package fragment: the resolver context that finds its classes. */
package javafragments

import descriptors.ClassDescriptorRef
import reflectjava.JavaClassRef

interface JavaPackageFragment {
    val resolverContext: ResolverContext

    /** The fragment's resolver context. */
    interface ResolverContext {
        val classResolver: ClassResolver
    }

    /** Finds a class of the fragment by name. */
    interface ClassResolver {
        fun findClass(name: String, javaClass: JavaClassRef): ClassDescriptorRef?
    }
}
