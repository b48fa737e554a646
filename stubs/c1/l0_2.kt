/**
 * Stands in for Compose UI's DelegatingSoftwareKeyboardController under the R8 name c1.l0
 * (internal to Compose UI), as the search screens cast the keyboard controller to it to hide the
 * keyboard; it is the real SoftwareKeyboardController, whose hide() that is.
 */
package c1

typealias l0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
