/**
 * Stands in for Compose UI's Alignment under the mangled path ui.Alignment2, as the animation
 * settings (animation.ChangeSize) name it: the real Alignment.
 */
package ui

typealias Alignment2 = androidx.compose.ui.Alignment
