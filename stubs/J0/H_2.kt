/**
 * Stands in for Compose UI graphics' ImageBitmap under its R8 name J0.H_2, as a search bar's draw
 * step holds the image it draws over its content.
 */
package J0

typealias H_2 = androidx.compose.ui.graphics.ImageBitmap
