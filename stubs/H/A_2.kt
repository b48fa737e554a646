/**
 * Stands in for Compose animation's EnterExitState (PreEnter, Visible, PostExit) under the R8
 * name H.A.
 */
package H

typealias A_2 = androidx.compose.animation.EnterExitState
