/**
 * Stands in for Compose UI graphics' ColorFilter under its R8 name J0.m_2, as a search bar's draw
 * step holds the tint it draws its image with.
 */
package J0

typealias m_2 = androidx.compose.ui.graphics.ColorFilter
