/** Stands in for kotlin-reflect's class descriptor: the scope of its inner classes. */
package descriptors

import lookup.LookupLocation

interface ClassDescriptorRef {
    fun innerClassesScope(): ClassifierScope?

    /** Classifiers by name. */
    interface ClassifierScope {
        fun contributedClassifier(name: String, location: LookupLocation): Any?
    }
}
