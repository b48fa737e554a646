/** Stands in for Compose's Density under the name the fling decay is built from: its [density]. */
package units

typealias DensityHolder = androidx.compose.ui.unit.Density
