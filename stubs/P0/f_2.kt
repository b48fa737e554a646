/** Stands in for Compose UI's ImageVector under its R8 name P0.f, as the icon code types it. */
package P0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
