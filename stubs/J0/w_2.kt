/**
 * Stands in for Compose UI graphics' ColorFilter under its R8 name J0.w, as the image composables
 * type their tint.
 */
package J0

typealias w_2 = androidx.compose.ui.graphics.ColorFilter
