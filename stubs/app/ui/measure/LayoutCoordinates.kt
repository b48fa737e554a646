/**
 * Stands in for Compose UI's LayoutCoordinates under the relocated path app.ui.measure; it is the
 * served androidx.compose.ui.layout.LayoutCoordinates.
 */
package app.ui.measure

typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
