/** Stands in for Compose UI graphics' Canvas under its R8 name J0.s. */
package J0

typealias s_2 = androidx.compose.ui.graphics.Canvas
