/**
 * Hands on to kotlin-reflect's InlineClassesUtilsKt (kotlin.reflect.jvm.internal.impl.resolve)
 * under its R8 name Nj.h: [d] isUnderlyingPropertyOfInlineClass.
 */
package Nj

import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt

object h_2 {
    /** Whether [descriptor] is the underlying property of an inline class. */
    @JvmStatic
    fun d(descriptor: VariableDescriptor): Boolean = InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(descriptor)
}
