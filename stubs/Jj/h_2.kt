/**
 * Hands on to kotlin-reflect's JvmProtoBufUtil
 * (kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization) under its R8 name Jj.h: [d] is
 * isMovedFromInterfaceCompanion.
 */
package Jj

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil

object h_2 {
    /** Whether the property's field was moved out of an interface's companion. */
    @JvmStatic
    fun d(proto: ProtoBuf.Property): Boolean = JvmProtoBufUtil.isMovedFromInterfaceCompanion(proto)
}
