/**
 * Stands in for Compose UI's SemanticsPropertyReceiver under the mangled path
 * semantics.SemanticsScope, the receiver of a semantics { } block as the hand-written lambdas type
 * it. It is the real type.
 */
package semantics

typealias SemanticsScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
