/**
 * Hands on to kotlin-reflect's NullabilityQualifier (R8 name Cj.h;
 * kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement): the nullability that an annotation
 * gives a Java type, as NullabilityQualifierWithMigrationStatus pairs it with its warning-only flag.
 * Its constants (NULLABLE, NOT_NULL, FORCE_FLEXIBILITY) are the real enum's.
 */
package Cj

typealias h_2 = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
