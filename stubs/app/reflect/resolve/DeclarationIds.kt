/**
 * Hands on to kotlin-reflect's descriptor utilities (kotlin.reflect.jvm.internal.impl.resolve
 * .descriptorUtil.DescriptorUtilsKt) under the mangled name app.reflect.resolve.DeclarationIds:
 * [classIdOf] is getClassId, the class id of a classifier (null for local classes).
 */
package app.reflect.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object DeclarationIds {
    /** DescriptorUtilsKt.getClassId */
    @JvmStatic
    fun classIdOf(declaration: ClassifierDescriptor): ClassId? = DescriptorUtilsKt.getClassId(declaration)
}
