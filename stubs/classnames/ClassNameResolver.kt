/**
 * Hands on to kotlin-reflect's descriptor utilities (kotlin.reflect.jvm.internal.impl.resolve
 * .descriptorUtil.DescriptorUtilsKt.getClassId) under the name classnames.ClassNameResolver.
 */
package classnames

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object ClassNameResolver {
    /** The class id of [classifier] ("pkg/Outer.Inner"), or null for a local classifier. */
    fun qualifiedNameOf(classifier: ClassifierDescriptor): ClassId? = DescriptorUtilsKt.getClassId(classifier)
}
