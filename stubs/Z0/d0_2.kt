/** Stands in for Compose UI's SubcomposeLayoutState under its R8 name Z0.d0 (the served class). */
package Z0

typealias d0_2 = androidx.compose.ui.layout.SubcomposeLayoutState
