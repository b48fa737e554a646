/*
 * Pairs a nullability qualifier with whether it should only yield warnings.
 */
package types.nullability

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

data class NullabilityQualifierWithMigrationStatus(
    val qualifier: NullabilityQualifier,
    val isForWarningOnly: Boolean,
)
