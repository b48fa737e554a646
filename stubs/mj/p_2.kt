/**
 * Hands on to kotlin-reflect's DescriptorVisibilities (kotlin.reflect.jvm.internal.impl.descriptors)
 * under its R8 name mj.p: [d] INTERNAL.
 */
package mj

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility

object p_2 {
    /** DescriptorVisibilities.INTERNAL */
    @JvmField
    val d: DescriptorVisibility = DescriptorVisibilities.INTERNAL
}
