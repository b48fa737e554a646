/**
 * Stands in for Compose runtime's SnapshotStateList under the R8 name A0.x: the observable list
 * that the animated-visibility code keeps its currently visible states in.
 */
package A0

typealias x<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
