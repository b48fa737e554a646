/**
 * Stands in for kotlin-reflect's JavaTypeQualifiers under its R8 name Cj.l (kotlin-reflect is not
 * on the class path): the three qualifiers that the predefined enhancement table of Java
 * signatures names, [a] NULLABLE, [b] NOT_PLATFORM and [c] NOT_NULLABLE.
 */
package Cj

class l private constructor(
    /** Whether the type may hold null. */
    val nullable: Boolean,
    /** Whether the type is definitely not null (no flexible platform type left). */
    val definitelyNotNull: Boolean,
) {
    companion object {
        /** NULLABLE */
        @JvmField
        val a = l(nullable = true, definitelyNotNull = false)

        /** NOT_PLATFORM */
        @JvmField
        val b = l(nullable = false, definitelyNotNull = false)

        /** NOT_NULLABLE */
        @JvmField
        val c = l(nullable = false, definitelyNotNull = true)
    }
}
