/** Stands in for Compose's Dp under the name the product image lambda reports an image height in. */
package units

typealias DpValue = androidx.compose.ui.unit.Dp
