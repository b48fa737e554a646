/**
 * Hands on to kotlin-reflect's class descriptor (kotlin.reflect.jvm.internal.impl.descriptors
 * .ClassDescriptor, [descriptor]): the scope of its inner classes, the real unsubstituted inner
 * classes scope.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

class ClassDescriptorRef(@JvmField val descriptor: ClassDescriptor) {
    fun innerClassesScope(): ClassifierScope? = ClassifierScope(descriptor.unsubstitutedInnerClassesScope)

    /** Classifiers by name, from the real member scope; a class descriptor comes back as a ClassDescriptorRef. */
    class ClassifierScope(@JvmField val scope: MemberScope) {
        fun contributedClassifier(name: String, location: NoLookupLocation): Any? {
            val classifier = scope.getContributedClassifier(Name.identifier(name), location)
            return if (classifier is ClassDescriptor) ClassDescriptorRef(classifier) else classifier
        }
    }
}
