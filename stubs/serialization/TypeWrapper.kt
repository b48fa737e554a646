/**
 * Stands in for kotlinx.serialization's KTypeWrapper (kotlinx.serialization.internal, private
 * there) under the name serialization.TypeWrapper: a KType as a cache key, equal to another
 * wrapper when the types are equal and their classes are the same Java class.
 */
package serialization

import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeWrapper(private val origin: KType) : KType by origin {
    override fun equals(other: Any?): Boolean {
        if (other !is TypeWrapper || origin != other.origin) return false
        val classifier = classifier as? KClass<*> ?: return false
        val otherClassifier = other.classifier as? KClass<*> ?: return false
        return classifier.java == otherClassifier.java
    }

    override fun hashCode(): Int = origin.hashCode()

    override fun toString(): String = "KTypeWrapper: $origin"
}
