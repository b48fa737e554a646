/**
 * Stands in for kotlin-reflect's NullabilityQualifier (R8 name Cj.h; the app carried kotlin-reflect
 * renamed, which the build does not serve): the nullability that an annotation gives a Java type,
 * as NullabilityQualifierWithMigrationStatus pairs it with its warning-only flag.
 */
package Cj

enum class h_2 {
    NULLABLE,
    NOT_NULL,
    FORCE_FLEXIBILITY,
}
