/**
 * Stands in for the sizes LoyaltyCardLambda's dropdown-menu content kind reads, under the R8 name
 * app.core2.M0 (library class not identified; no live path reaches that kind): [a] the density,
 * [b] the maximum height and [c] the width, each an int state in pixels.
 */
package app.core2

import androidx.compose.ui.unit.Density

class M0_2(@JvmField val a: Density, @JvmField val b: Any?, @JvmField val c: Any?)
