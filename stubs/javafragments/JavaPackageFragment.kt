/**
 * Hands on to kotlin-reflect's Java package fragment (kotlin.reflect.jvm.internal.impl.load.java.lazy
 * .descriptors.LazyJavaPackageFragment, [fragment]): the resolver context that finds its classes.
 * kotlin-reflect keeps the fragment's findClassifierByJavaClass internal, so a class is looked up by
 * name in the fragment's real member scope, from the Java loader.
 */
package javafragments

import descriptors.ClassDescriptorRef
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.name.Name
import reflectjava.JavaClassRef

class JavaPackageFragment(@JvmField val fragment: LazyJavaPackageFragment) {
    val resolverContext: ResolverContext = ResolverContext(ClassResolver(fragment))

    /** The fragment's resolver context. */
    class ResolverContext(val classResolver: ClassResolver)

    /** Finds a class of the fragment by name. */
    class ClassResolver(private val fragment: LazyJavaPackageFragment) {
        fun findClass(name: String, javaClass: JavaClassRef): ClassDescriptorRef? =
            (fragment.getMemberScope().getContributedClassifier(Name.identifier(name), NoLookupLocation.FROM_JAVA_LOADER) as? ClassDescriptor)
                ?.let { ClassDescriptorRef(it) }
    }
}
