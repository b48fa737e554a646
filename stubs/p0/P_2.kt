/**
 * Stands in for Compose runtime's snapshot mutation policies under the R8 name p0.P:
 * [f] structural equality, [c] never equal, [d] referential equality.
 */
package p0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object P_2 {
    @JvmField
    val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    @JvmField
    val c: SnapshotMutationPolicy<Any?> = neverEqualPolicy()

    @JvmField
    val d: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}
