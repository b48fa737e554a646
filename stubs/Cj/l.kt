/**
 * Hands on to kotlin-reflect's JavaTypeQualifiers (kotlin.reflect.jvm.internal.impl.load.java
 * .typeEnhancement) under its R8 name Cj.l: the three qualifiers that the predefined enhancement
 * table of Java signatures names, [a] NULLABLE, [b] NOT_PLATFORM and [c] NOT_NULLABLE, each holding
 * the real JavaTypeQualifiers ([qualifiers]) that kotlin-reflect's table builds for it.
 */
package Cj

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

class l private constructor(
    /** The real qualifiers. */
    @JvmField val qualifiers: JavaTypeQualifiers,
) {
    override fun toString(): String = qualifiers.toString()

    companion object {
        /** NULLABLE */
        @JvmField
        val a = l(JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false))

        /** NOT_PLATFORM */
        @JvmField
        val b = l(JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false))

        /** NOT_NULLABLE */
        @JvmField
        val c = l(JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false))
    }
}
