/**
 * Stands in for Compose UI's SoftwareKeyboardController under the R8 name c1.N0, as the search
 * screens hold the keyboard controller; it is the real SoftwareKeyboardController.
 */
package c1

typealias N0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
