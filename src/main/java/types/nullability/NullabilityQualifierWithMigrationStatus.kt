package types.nullability

import Cj.h_2

/**
 * Pairs a qualifier with a warning-only flag. Data class equality compares both fields.
 */
data class NullabilityQualifierWithMigrationStatus(
    val qualifier: h_2,
    val isForWarningOnly: Boolean,
)
