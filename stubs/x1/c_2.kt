/**
 * Stands in for Compose ui-unit's DensityImpl under its R8 name x1.c (internal to the library):
 * built as x1.c_2(density, fontScale), it hands on to the served Density(density, fontScale).
 */
package x1

import androidx.compose.ui.unit.Density

class c_2(density: Float, fontScale: Float) : Density by Density(density, fontScale)
