/** Stands in for Compose UI graphics' GraphicsLayer (androidx.compose.ui.graphics.layer) under its R8 name M0.c. */
package M0

typealias c_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
