/**
 * Hands on to kotlin-reflect's RuntimeTypeMapper.mapSignature (kotlin.reflect.jvm.internal) under
 * the name reflection.SignatureMapper: a function descriptor's JVM name and descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reflection

import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

object SignatureMapper {
    /** The JVM signature of [function], as the real mapper computes it. */
    fun mapSignature(function: FunctionDescriptor): Signature =
        Signature(RuntimeTypeMapper.mapSignature(function).asString())

    /** A mapped JVM signature: name and descriptor as one string ("foo(I)V"). */
    class Signature(private val text: String) {
        fun asString(): String = text

        override fun toString(): String = text
    }
}
