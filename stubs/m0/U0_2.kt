/** Stands in for Compose Material 3's SnackbarData under its R8 name m0.U0: the served interface itself. */
package m0

typealias U0_2 = androidx.compose.material3.SnackbarData
