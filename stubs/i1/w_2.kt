// Stands in for Compose UI's SemanticsPropertyReceiver under its R8 name i1.w_2.
package i1

typealias w_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
