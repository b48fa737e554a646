/**
 * Stands in for Compose UI's layout types under the mangled path layout.*, as the hand-written
 * layout lambdas type them: [PlacementContext] is Placeable.PlacementScope (what a layout's
 * placement block receives), [DrawItem] a measured Placeable. They are the real types.
 */
package layout

import androidx.compose.ui.layout.Placeable

typealias PlacementContext = Placeable.PlacementScope

typealias DrawItem = Placeable
