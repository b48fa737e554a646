/**
 * Stands in for Compose UI's LayoutCoordinates under the mangled path layout.Coordinates, as the
 * view holder's positioned callback (app.ui.callbacks.OwnerAttachLambda) types it. The real type.
 */
package layout

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
