/**
 * Hands on to kotlin-reflect's inline class checks (kotlin.reflect.jvm.internal.impl.resolve
 * .InlineClassesUtilsKt) under the name inlineclasses.InlineClassChecks.
 */
package inlineclasses

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt

object InlineClassChecks {
    /** True when [descriptor] is an inline (value) class with one underlying property. */
    fun isInlineClass(descriptor: DeclarationDescriptor): Boolean = InlineClassesUtilsKt.isInlineClass(descriptor)
}
