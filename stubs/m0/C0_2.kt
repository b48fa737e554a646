/** Stands in for Compose Material 3's ModalBottomSheetProperties under its R8 name m0.C0: the served class itself. */
package m0

typealias C0_2 = androidx.compose.material3.ModalBottomSheetProperties
