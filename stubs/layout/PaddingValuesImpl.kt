// Stands in for Compose foundation's PaddingValuesImpl constructor (internal to Kotlin callers)
// under the mangled path layout.PaddingValuesImpl, as the R8 code calls it with raw dp floats.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** PaddingValues(start, top, end, bottom), each in dp. */
fun PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
