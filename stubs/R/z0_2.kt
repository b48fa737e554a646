/**
 * Stands in for foundation-layout's row measure policy type under its R8 name R.z0 (what
 * R.y0.b, rowMeasurePolicy, hands back): the public MeasurePolicy it implements.
 */
package R

import androidx.compose.ui.layout.MeasurePolicy

typealias z0_2 = MeasurePolicy
